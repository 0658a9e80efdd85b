// Stand-in for Minecraft's TextureManager. The game's renderer is not rebuilt: binding a texture
// keeps its location, so the host can see which texture a part was drawn with.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation location) {
        bound = location;
    }
}
