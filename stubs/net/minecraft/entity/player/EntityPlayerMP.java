// Stand-in for Minecraft's EntityPlayerMP, a player on the server. It keeps the messages that its
// client received, in order, so the host can see who received what.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {

    public final List<IMessage> received = new ArrayList<IMessage>();

    public EntityPlayerMP(World world, GameProfile profile) {
        super(world, profile);
    }
}
