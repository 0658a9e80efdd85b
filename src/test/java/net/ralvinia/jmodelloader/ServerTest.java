/*
 * Runs the mod's server side with no network: the model commands and the connection listener are
 * called directly with a server whose world holds Alice and Bob, and each player's received list
 * shows what the channel delivered. The channel plays the client in the same JVM, so every send
 * also reaches the client handler, and PlayerModelUtil's map is the one both sides use. Each test
 * therefore starts that map empty and checks both the stored map and the last map each player got.
 */
package net.ralvinia.jmodelloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.ralvinia.jmodelloader.Packet.model.PlayerModelServerMessage;
import net.ralvinia.jmodelloader.commands.ModelApply;
import net.ralvinia.jmodelloader.commands.ModelRemove;
import net.ralvinia.jmodelloader.connection.PlayerConnectionEvent;
import net.ralvinia.jmodelloader.util.PlayerModelUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The commands and the listener are registered only on the official build, so they are called
 * here as the server would call them once registered.
 */
public class ServerTest {

    private MinecraftServer server;
    private EntityPlayerMP alice;
    private EntityPlayerMP bob;

    @BeforeClass
    public static void clientStart() {
        // The client init registers the message; without it every send below would throw.
        new JModelLoader().init(new FMLInitializationEvent());
    }

    @Before
    public void serverWithAliceAndBob() {
        // The model map is static and shared with the client handler, so each test starts it
        // empty.
        PlayerModelUtil.setModelsInPlayer(new HashMap<String, String>());
        World world = new World();
        alice = new EntityPlayerMP(world, new GameProfile("Alice"));
        bob = new EntityPlayerMP(world, new GameProfile("Bob"));
        // Both players have to be in the world's list for the broadcasts checked below to reach
        // them.
        world.field_73010_i.add(alice);
        world.field_73010_i.add(bob);
        server = new MinecraftServer(world);
    }

    /**
     * Reads the map of a player's last received message; it throws if the player has received
     * nothing or the last message is of another type.
     */
    private static Map<String, String> lastMap(EntityPlayerMP player) {
        return ((PlayerModelServerMessage) player.received.get(player.received.size() - 1)).getToSend();
    }

    @Test
    public void serverStartRegistersNeitherCommandsNorListenerWhileUnofficial() {
        FMLServerStartingEvent event = new FMLServerStartingEvent();
        // A fresh mod instance gets the server start; the event records every command registered,
        // so an empty list means none was.
        new JModelLoader().init(event);
        assertTrue(event.commands.isEmpty());

        // A login posted on FML's bus reaches only registered listeners, so Alice receiving
        // nothing shows the connection listener is not registered.
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(alice));
        assertTrue(alice.received.isEmpty());
    }

    @Test
    public void modelApplyStoresTheLowerCasedModelAndSendsTheMapToEveryPlayer() {
        // A single argument, or a player who is not in the world such as Carol, changes nothing
        // and sends nothing.
        new ModelApply().func_71515_b(server, new String[] {"Knight"});
        new ModelApply().func_71515_b(server, new String[] {"Knight", "Carol"});
        assertTrue(PlayerModelUtil.getModelsInPlayer().isEmpty());
        assertTrue(alice.received.isEmpty() && bob.received.isEmpty());

        // The model is stored lower-cased, Knight becoming knight, and the whole map goes to every
        // player, Alice as well as Bob.
        new ModelApply().func_71515_b(server, new String[] {"Knight", "Bob"});
        Map<String, String> expected = Collections.singletonMap("Bob", "knight");
        assertEquals(expected, PlayerModelUtil.getModelsInPlayer());
        assertEquals(expected, lastMap(alice));
        assertEquals(expected, lastMap(bob));
    }

    @Test
    public void modelRemoveDropsTheEntryAndSendsTheMapOnlyForAPlayerInTheWorldWithOne() {
        // Removing Bob with no entry, or Carol with an entry but not in the world, sends nothing,
        // and Carol's entry stays.
        new ModelRemove().func_71515_b(server, new String[] {"Bob"});
        PlayerModelUtil.addModelInPlayer("Carol", "robot");
        new ModelRemove().func_71515_b(server, new String[] {"Carol"});
        assertTrue(alice.received.isEmpty() && bob.received.isEmpty());

        PlayerModelUtil.addModelInPlayer("Bob", "knight");
        // Bob is in the world and has an entry, so his entry is dropped and what is left, Carol's,
        // goes to both players.
        new ModelRemove().func_71515_b(server, new String[] {"Bob"});
        Map<String, String> expected = Collections.singletonMap("Carol", "robot");
        assertEquals(expected, PlayerModelUtil.getModelsInPlayer());
        assertEquals(expected, lastMap(alice));
        assertEquals(expected, lastMap(bob));
    }

    @Test
    public void loginSendsTheWholeMapToTheJoiningPlayer() {
        PlayerModelUtil.addModelInPlayer("Alice", "robot");
        PlayerModelUtil.addModelInPlayer("Bob", "knight");
        // Login sends the whole map, both entries, to the joining player only; Alice gets nothing.
        new PlayerConnectionEvent().login(new PlayerEvent.PlayerLoggedInEvent(bob));
        Map<String, String> expected = new HashMap<String, String>();
        expected.put("Alice", "robot");
        expected.put("Bob", "knight");
        assertEquals(expected, lastMap(bob));
        assertTrue(alice.received.isEmpty());
    }

    @Test
    public void logoutDropsTheLeavingPlayersEntryAndSendsTheMapToEveryPlayer() {
        PlayerModelUtil.addModelInPlayer("Alice", "robot");
        PlayerModelUtil.addModelInPlayer("Bob", "knight");
        // Bob is still in the world's list when his logout runs, so the map without his entry
        // reaches him as well as Alice.
        new PlayerConnectionEvent().logout(new PlayerEvent.PlayerLoggedOutEvent(bob));
        Map<String, String> expected = Collections.singletonMap("Alice", "robot");
        assertEquals(expected, PlayerModelUtil.getModelsInPlayer());
        assertEquals(expected, lastMap(bob));
        assertEquals(expected, lastMap(alice));
    }
}
