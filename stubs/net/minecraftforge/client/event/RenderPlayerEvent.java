// Stand-in for Forge's RenderPlayerEvent, posted on MinecraftForge.EVENT_BUS as a player is drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class RenderPlayerEvent {

    public final EntityPlayer entityPlayer;
    public final Entity entity;
    public final RenderPlayer renderer;

    public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer) {
        this.entityPlayer = player;
        this.entity = player;
        this.renderer = renderer;
    }

    /** Posted before the player is drawn. */
    public static class Pre extends RenderPlayerEvent {
        public Pre(EntityPlayer player, RenderPlayer renderer) {
            super(player, renderer);
        }
    }
}
