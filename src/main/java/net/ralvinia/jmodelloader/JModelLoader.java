/*
 * Mod entry point that owns the network channel named after the mod id and sets up each side at
 * startup. The client ties the model-map message to its handler and puts the player renderer on
 * the Forge event bus. A dedicated server, when isOfficial is true, registers the modelapply and
 * modelremove commands and a login/logout listener that push the name-to-model map to clients.
 */
package net.ralvinia.jmodelloader;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.ralvinia.jmodelloader.Packet.model.PlayerModelHandler;
import net.ralvinia.jmodelloader.Packet.model.PlayerModelServerMessage;
import net.ralvinia.jmodelloader.commands.ModelApply;
import net.ralvinia.jmodelloader.commands.ModelRemove;
import net.ralvinia.jmodelloader.connection.PlayerConnectionEvent;
import net.ralvinia.jmodelloader.render.PlayerRender;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = JModelLoader.MODID, version = JModelLoader.VERSION)
public class JModelLoader {

    public static final String MODID = "jmodelloader";
    public static final String VERSION = "0.2-beta";
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);

    boolean isOfficial = false;

    @SideOnly(Side.CLIENT)
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Message id 0 is PlayerModelServerMessage, which PlayerModelHandler handles on the
        // receiving client.
        INSTANCE.registerMessage(PlayerModelHandler.class, PlayerModelServerMessage.class, 0, Side.CLIENT);
        MinecraftForge.EVENT_BUS.register(new PlayerRender());
    }

    @SideOnly(Side.SERVER)
    @Mod.EventHandler
    public void init(FMLServerStartingEvent event) {
        if(isOfficial) {
            event.registerServerCommand(new ModelApply());
            event.registerServerCommand(new ModelRemove());
            // The listener goes on the FML bus, where login and logout events are posted, not on
            // the Forge bus.
            FMLCommonHandler.instance().bus().register(new PlayerConnectionEvent());
        }
    }

}
