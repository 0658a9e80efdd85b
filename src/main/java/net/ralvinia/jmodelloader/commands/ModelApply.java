package net.ralvinia.jmodelloader.commands;

import net.ralvinia.jmodelloader.JModelLoader;
import net.ralvinia.jmodelloader.Packet.model.PlayerModelServerMessage;
import net.ralvinia.jmodelloader.model.ModelManager;
import net.ralvinia.jmodelloader.util.PlayerModelUtil;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * Usage: modelapply <model> <player>. It records the model for that player and pushes the whole
 * map to the players in the list iterated below.
 */
public class ModelApply extends CommandBase {

    @Override
    public String func_71517_b() {
        return "modelapply";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "aplica um modelo no player";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Any other argument count does nothing, with no message to the sender.
        if(args.length == 2) {
            EntityPlayer p = MinecraftServer.func_71276_C().func_130014_f_().func_72924_a(args[1]);
            // The key is the player argument exactly as typed, not a UUID. Logout removes entries
            // by profile name, so keys must match that name.
            String playerName = args[1];

            // The model name is lowercased for both the check and storage, so "Foo" and "foo" name
            // the same model folder. A player who is not in the world gets nothing stored.
            if(p != null && ModelManager.isValidModel(args[0].toLowerCase())) {
                PlayerModelUtil.addModelInPlayer(playerName ,args[0].toLowerCase());
                for (Object po : p.func_130014_f_().field_73010_i) {
                    // Each recipient gets the full current map, not only the change.
                    JModelLoader.INSTANCE.sendTo(new PlayerModelServerMessage(PlayerModelUtil.getModelsInPlayer()), (EntityPlayerMP) po);
                }
            }

        }
    }
}
