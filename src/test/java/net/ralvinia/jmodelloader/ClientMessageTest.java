/*
 * Checks the client end of the model channel: once the mod's init has run, sending a
 * PlayerModelServerMessage to a player decodes it in this same JVM and sets the client's
 * name-to-model map to an equal map, and a later empty message leaves it empty.
 */
package net.ralvinia.jmodelloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.ralvinia.jmodelloader.Packet.model.PlayerModelServerMessage;
import net.ralvinia.jmodelloader.util.PlayerModelUtil;

import org.junit.BeforeClass;
import org.junit.Test;

/** The client start registers the message, and a client applies the map it receives. */
public class ClientMessageTest {

    @BeforeClass
    public static void clientStart() {
        // sendTo throws IllegalArgumentException for a message type that no registerMessage call
        // has given a discriminator, so this init must run before any test sends.
        new JModelLoader().init(new FMLInitializationEvent());
    }

    @Test
    public void clientAppliesTheMapThatComesOverTheChannel() {
        EntityPlayerMP alice = new EntityPlayerMP(new World(), new GameProfile("Alice"));
        Map<String, String> sent = new HashMap<String, String>();
        sent.put("Alice", "knight");
        sent.put("Bob", "robot");

        JModelLoader.INSTANCE.sendTo(new PlayerModelServerMessage(sent), alice);
        assertEquals(sent, PlayerModelUtil.getModelsInPlayer());
        // The wrapper writes the message to a buffer and reads it back, so the map the client ends
        // up with is rebuilt from bytes, not the object that was sent.
        assertNotSame(sent, PlayerModelUtil.getModelsInPlayer());

        JModelLoader.INSTANCE.sendTo(new PlayerModelServerMessage(new HashMap<String, String>()), alice);
        assertTrue(PlayerModelUtil.getModelsInPlayer().isEmpty());
        // Each sendTo adds its decoded message to alice.received, so two sends give exactly two
        // entries.
        assertEquals(2, alice.received.size());
    }
}
