// Stand-in for Forge's AdvancedModelLoader. It opens the model's file through the game's resource
// manager, and throws where there is none, as the real loader does. The game's renderer is not
// rebuilt: the model draws no geometry, and renderAll records what it drew in drawn.
package net.minecraftforge.client.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class AdvancedModelLoader {

    public static final List<Drawn> drawn = new ArrayList<Drawn>();

    public static IModelCustom loadModel(final ResourceLocation location) {
        try {
            Minecraft.func_71410_x().func_110442_L().func_110536_a(location).func_110527_b().close();
        } catch (IOException e) {
            throw new IllegalArgumentException("Could not load model " + location, e);
        }
        return () -> {
            float[] modelview = new float[16];
            GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, modelview);
            drawn.add(new Drawn(location, Minecraft.func_71410_x().func_110434_K().bound,
                    modelview[12], modelview[13], modelview[14]));
        };
    }

    /** One part drawn: its file, the texture bound then, and the translation of the modelview matrix. */
    public static class Drawn {
        public final ResourceLocation file;
        public final ResourceLocation texture;
        public final float x;
        public final float y;
        public final float z;

        Drawn(ResourceLocation file, ResourceLocation texture, float x, float y, float z) {
            this.file = file;
            this.texture = texture;
            this.x = x;
            this.y = y;
            this.z = z;
        }

        @Override
        public String toString() {
            return file + " texture " + texture + " at " + x + ", " + y + ", " + z;
        }
    }
}
