// Stand-in for Minecraft's EntityPlayer: a player with a profile, a head yaw and a body yaw.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {

    private final GameProfile profile;
    public float field_70759_as;
    public float field_70761_aq;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.profile = profile;
    }

    public GameProfile func_146103_bH() {
        return profile;
    }
}
