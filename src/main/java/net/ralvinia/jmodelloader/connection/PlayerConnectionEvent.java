/*
 * Server-side listener that keeps clients' copies of the name-to-model map current. A player who
 * logs in is sent the full map, and when one logs out their entry is dropped and the reduced map
 * is sent to their world.
 */
package net.ralvinia.jmodelloader.connection;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.ralvinia.jmodelloader.JModelLoader;
import net.ralvinia.jmodelloader.Packet.model.PlayerModelServerMessage;
import net.ralvinia.jmodelloader.util.PlayerModelUtil;
import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerConnectionEvent {

    @SubscribeEvent
    @SideOnly(Side.SERVER)
    public void login(PlayerEvent.PlayerLoggedInEvent event) {
        // Only the joining player is sent the map here, which gives them entries recorded before
        // they joined.
        JModelLoader.INSTANCE.sendTo(new PlayerModelServerMessage(PlayerModelUtil.getModelsInPlayer()), (EntityPlayerMP) event.player);
    }

    @SubscribeEvent
    @SideOnly(Side.SERVER)
    public void logout(PlayerEvent.PlayerLoggedOutEvent event) {
        // The entry is removed under the player's profile name before the loop below, so the map
        // sent out no longer holds it.
        PlayerModelUtil.modelsInPlayer.remove(event.player.func_146103_bH().getName());
        // The updated map goes to every player in the leaving player's world, the leaving player
        // included, so no client keeps the dropped entry.
        for (Object po : event.player.func_130014_f_().field_73010_i) {
            JModelLoader.INSTANCE.sendTo(new PlayerModelServerMessage(PlayerModelUtil.getModelsInPlayer()), (EntityPlayerMP) po);
        }
    }


}
