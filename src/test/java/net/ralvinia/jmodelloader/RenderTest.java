/*
 * Drives the mod's player rendering by posting RenderPlayerEvent.Pre on the Forge bus and reading
 * back what AdvancedModelLoader.drawn recorded. Each test starts with every model map and list
 * empty, Alice as the local player at x 10 and Bob at x 13. The first frame for a player with a
 * model only loads that model's parts into ModelUtil's per-part maps. A later frame draws the
 * loaded parts, each bound to the model's texture, and Bob's parts land at x 3, his 13 less
 * Alice's 10.
 */
package net.ralvinia.jmodelloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;
import net.minecraftforge.common.MinecraftForge;
import net.ralvinia.jmodelloader.model.ModelManager;
import net.ralvinia.jmodelloader.util.ModelUtil;
import net.ralvinia.jmodelloader.util.PlayerModelUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

/** PlayerRender draws the knight test model, whose files are head, body and leftleg. */
public class RenderTest {

    private final RenderPlayer renderer = new RenderPlayer();
    private EntityPlayer alice;
    private EntityPlayer bob;

    @BeforeClass
    public static void clientStart() {
        new JModelLoader().init(new FMLInitializationEvent());
    }

    @Before
    public void aliceIsLocalAndBobStandsThreeBlocksAlongX() {
        // The model map, the load list, the part maps and the drawn list are all static, so each
        // test clears every one; otherwise a model loaded in one test would already be drawn on
        // the first frame of the next.
        PlayerModelUtil.setModelsInPlayer(new HashMap<String, String>());
        ModelUtil.loadedModels.clear();
        for (Map<String, IModelCustom> parts : Arrays.asList(ModelUtil.customHeadMap, ModelUtil.customBodyMap,
                ModelUtil.customLeftArmMap, ModelUtil.customRightArmMap, ModelUtil.customLeftLegMap,
                ModelUtil.customRightLegMap)) {
            parts.clear();
        }
        AdvancedModelLoader.drawn.clear();
        World world = new World();
        alice = new EntityPlayer(world, new GameProfile("Alice"));
        bob = new EntityPlayer(world, new GameProfile("Bob"));
        // Bob stands 3 blocks along x from Alice, which is the x of 3 that the second test expects
        // for each of his parts.
        alice.field_70165_t = 10;
        bob.field_70165_t = 13;
        // Alice becomes the client's local player, the one the first test renders.
        Minecraft.func_71410_x().field_71439_g = alice;
    }

    /**
     * One rendered frame: the Pre event that goes out before a player is drawn, reaching every
     * listener the init put on the Forge bus.
     */
    private void frame(EntityPlayer player) {
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, renderer));
    }

    @Test
    public void localPlayersModelLoadsOnTheFirstFrameAndDrawsItsPartsOnTheNext() {
        PlayerModelUtil.setModelsInPlayer(Collections.singletonMap("Alice", "knight"));
        // Swings the renderer's biped left leg about X; the drawn left leg follows it, and its y
        // and z for -0.85 are checked below.
        renderer.field_77109_a.field_78124_i.field_78795_f = -0.85F;

        frame(alice);
        // The knight model is loaded once, and only for the parts it has files for, so the arm and
        // right leg maps stay empty.
        assertEquals(Arrays.asList("knight"), ModelUtil.loadedModels);
        assertTrue(ModelUtil.customHeadMap.containsKey("knight") && ModelUtil.customBodyMap.containsKey("knight")
                && ModelUtil.customLeftLegMap.containsKey("knight"));
        assertTrue(ModelUtil.customLeftArmMap.isEmpty() && ModelUtil.customRightArmMap.isEmpty()
                && ModelUtil.customRightLegMap.isEmpty());
        // The first frame loads instead of drawing, so nothing is drawn yet.
        assertTrue(AdvancedModelLoader.drawn.isEmpty());

        frame(alice);
        // The second frame draws head, body and left leg in that order, and each is drawn with the
        // knight texture.
        assertEquals(Arrays.asList(ModelManager.getModelHead("knight"), ModelManager.getModelBody("knight"),
                ModelManager.getModelLeftLeg("knight")), drawnFiles());
        for (AdvancedModelLoader.Drawn part : AdvancedModelLoader.drawn) {
            assertEquals(ModelManager.getModelTexture("knight"), part.texture);
        }
        // The left leg follows the biped's left leg: swung by -0.85, it rises by 0.5 and moves 0.935 along z.
        AdvancedModelLoader.Drawn leg = AdvancedModelLoader.drawn.get(2);
        assertEquals(-1.23F, leg.y, 1e-4);
        assertEquals(0.935F, leg.z, 1e-4);
        // A depth of 1 means every matrix push during the draw was popped again, leaving the stack
        // as it started.
        assertEquals(1, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
    }

    @Test
    public void anotherPlayersModelIsDrawnWholeAtThatPlayersPlace() {
        PlayerModelUtil.setModelsInPlayer(Collections.singletonMap("Bob", "knight"));
        // Two frames are needed: the first loads the knight model, the second draws its three
        // parts.
        frame(bob);
        frame(bob);
        assertEquals(3, AdvancedModelLoader.drawn.size());
        for (AdvancedModelLoader.Drawn part : AdvancedModelLoader.drawn) {
            // part.toString() is the failure message, naming the part whose x is off.
            assertEquals(part.toString(), 3F, part.x, 1e-4);
        }
    }

    @Test
    public void playersWithoutModelLoadAndDrawNothing() {
        // Each player gets a second frame, the one on which a model would be drawn, and still
        // nothing loads or draws because the map is empty.
        frame(alice);
        frame(bob);
        frame(alice);
        frame(bob);
        assertTrue(ModelUtil.loadedModels.isEmpty());
        assertTrue(AdvancedModelLoader.drawn.isEmpty());
    }

    /**
     * Collects the file of each drawn part in draw order, for comparing with ModelManager's file
     * names.
     */
    private static List<Object> drawnFiles() {
        List<Object> files = new ArrayList<Object>();
        for (AdvancedModelLoader.Drawn part : AdvancedModelLoader.drawn) {
            files.add(part.file);
        }
        return files;
    }
}
