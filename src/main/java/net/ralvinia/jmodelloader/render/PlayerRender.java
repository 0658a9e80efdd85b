/*
 * Draws custom models before each player render when that player has a model assigned: the local
 * player, matched by account name, through func_78088_a, and any other player through
 * renderOnAnotherPlayer.
 */
package net.ralvinia.jmodelloader.render;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.ralvinia.jmodelloader.util.PlayerModelUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;

public class PlayerRender {
    @SubscribeEvent
    public void preRenderPlayer(RenderPlayerEvent.Pre event){
        EntityPlayer entityPlayer = event.entityPlayer;
        String playerName = entityPlayer.func_146103_bH().getName();
        if(entityPlayer.func_146103_bH().getName().equals(Minecraft.func_71410_x().field_71439_g.func_146103_bH().getName()) && PlayerModelUtil.getModelInPlayer(playerName) != null){
            // Building a new ModelRender on each event resets the shared static renderer, so limb
            // angles come from this event's renderer.
            ModelRender modelRender = new ModelRender(event.renderer);
            modelRender.func_78088_a(event.entity,0, 0, 0, 0, 0, 0);
        }
        if(!entityPlayer.func_146103_bH().getName().equals(Minecraft.func_71410_x().field_71439_g.func_146103_bH().getName()) && PlayerModelUtil.getModelInPlayer(playerName) != null){
            ModelRender modelRender = new ModelRender(event.renderer);
            modelRender.renderOnAnotherPlayer(event.entity);
        }
    }
}
