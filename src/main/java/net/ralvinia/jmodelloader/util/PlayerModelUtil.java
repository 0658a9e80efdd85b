/*
 * Keeps per-player state in two static string maps: the model name assigned to each player, and a
 * load mode per player. Only the model writers are server-only; lookups and the load map work on
 * either side. The getters return the live maps, and the setters replace them wholesale.
 */
package net.ralvinia.jmodelloader.util;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;

public class PlayerModelUtil {
    public static Map<String, String> modelsInPlayer = new HashMap<String, String>();
    public static Map<String, String> loadedPlayers = new HashMap<String, String>();

    /**
     * Forge strips this from the client build, so only server-side code can call it. An existing
     * entry for the player is replaced.
     */
    @SideOnly(Side.SERVER)
    public static void addModelInPlayer(String playerName, String model){
        if (modelsInPlayer.containsKey(playerName)){
            modelsInPlayer.remove(playerName);
        }
        modelsInPlayer.put(playerName, model);
    }

    /**
     * Server-only like the add method; a player without an entry is left untouched.
     */
    @SideOnly(Side.SERVER)
    public static void removeModelInPlayer(String playerName){
        if (modelsInPlayer.containsKey(playerName)){
            modelsInPlayer.remove(playerName);
        }
    }

    /**
     * Gives null both for an unknown player and for one stored with a null model.
     */
    public static String getModelInPlayer(String playerName){
        if (modelsInPlayer.containsKey(playerName)){
            return modelsInPlayer.get(playerName);
        } else {
            return null;
        }
    }

    /**
     * A player stored with a null mode counts as not loaded.
     */
    public static boolean isLoaded(String playerName){
        if (loadedPlayers.get(playerName) != null){
            return true;
        } else {
            return false;
        }
    }

    public static void setLoaded(String playerName, String mode){
        // Any earlier mode for the player is dropped; passing null makes isLoaded report false.
        loadedPlayers.remove(playerName);
        loadedPlayers.put(playerName, mode);
    }

    public static String getLoaded(String playerName){
        return loadedPlayers.get(playerName);
    }

    public static Map<String, String> getModelsInPlayer() {
        return modelsInPlayer;
    }

    public static Map<String, String> getLoadedPlayers() {
        return loadedPlayers;
    }

    public static void setLoadedPlayers(Map<String, String> loadedPlayers) {
        // Stores the given map itself, so later getters and writes act on the caller's map.
        PlayerModelUtil.loadedPlayers = loadedPlayers;
    }

    public static void setModelsInPlayer(Map<String, String> modelsInPlayer) {
        PlayerModelUtil.modelsInPlayer = modelsInPlayer;
    }
}
