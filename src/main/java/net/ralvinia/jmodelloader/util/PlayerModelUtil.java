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
     * entry for the uuid is replaced.
     */
    @SideOnly(Side.SERVER)
    public static void addModelInPlayer(String uuid, String model){
        if (modelsInPlayer.containsKey(uuid)){
            modelsInPlayer.remove(uuid);
        }
        modelsInPlayer.put(uuid, model);
    }

    @SideOnly(Side.SERVER)
    public static void removeModelInPlayer(String uuid){
        if (modelsInPlayer.containsKey(uuid)){
            modelsInPlayer.remove(uuid);
        }
    }

    public static String getModelInPlayer(String uuid){
        if (modelsInPlayer.containsKey(uuid)){
            return modelsInPlayer.get(uuid);
        } else {
            return null;
        }
    }

    /**
     * A uuid stored with a null mode counts as not loaded.
     */
    public static boolean isLoaded(String uuid){
        if (loadedPlayers.get(uuid) != null){
            return true;
        } else {
            return false;
        }
    }

    public static void setLoaded(String uuid, String mode){
        loadedPlayers.remove(uuid);
        loadedPlayers.put(uuid, mode);
    }

    public static String getLoaded(String uuid){
        return loadedPlayers.get(uuid);
    }

    /**
     * Returns the live map rather than a copy, so caller edits change shared state.
     */
    public static Map<String, String> getModelsInPlayer() {
        return modelsInPlayer;
    }

    public static Map<String, String> getLoadedPlayers() {
        return loadedPlayers;
    }

    /**
     * Swaps the map reference, so maps obtained earlier go stale.
     */
    public static void setLoadedPlayers(Map<String, String> loadedPlayers) {
        PlayerModelUtil.loadedPlayers = loadedPlayers;
    }

    public static void setModelsInPlayer(Map<String, String> modelsInPlayer) {
        PlayerModelUtil.modelsInPlayer = modelsInPlayer;
    }
}
