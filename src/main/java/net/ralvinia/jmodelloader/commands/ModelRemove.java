/*
 * Server command that takes one player name, drops that player's entry from the shared
 * name-to-model map in PlayerModelUtil, and sends the whole updated map to every player in the
 * same world.
 */
package net.ralvinia.jmodelloader.commands;

import net.ralvinia.jmodelloader.JModelLoader;
import net.ralvinia.jmodelloader.Packet.model.PlayerModelServerMessage;
import net.ralvinia.jmodelloader.util.PlayerModelUtil;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class ModelRemove extends CommandBase {

    @Override
    public String func_71517_b() {
        return "modelremove";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "remove o modelo do player";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Exactly one argument, the player name, is accepted; any other count does nothing and
        // prints no usage.
        if(args.length == 1) {
            EntityPlayer p = MinecraftServer.func_71276_C().func_130014_f_().func_72924_a(args[0]);
            String playerName = args[0];

            // If the player is not in the world or no model is recorded under this name, nothing is
            // removed and nothing is sent.
            if(p != null && PlayerModelUtil.getModelInPlayer(playerName) != null) {
                PlayerModelUtil.removeModelInPlayer(playerName);
                // The full map goes out, not just the removed name, and only to players in the
                // target's world; the cast assumes each entry there is a server-side player.
                for (Object po : p.func_130014_f_().field_73010_i) {
                    JModelLoader.INSTANCE.sendTo(new PlayerModelServerMessage(PlayerModelUtil.getModelsInPlayer()), (EntityPlayerMP) po);
                }
            }
        }
    }
}
