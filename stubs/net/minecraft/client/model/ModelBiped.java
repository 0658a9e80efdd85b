// Stand-in for Minecraft's ModelBiped, the player's body: arms and legs the game animates.
// Its func_78088_a draws the biped boxes in the game; the renderer is not rebuilt, so it draws nothing.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped {

    public ModelRenderer field_78112_f = new ModelRenderer();
    public ModelRenderer field_78113_g = new ModelRenderer();
    public ModelRenderer field_78123_h = new ModelRenderer();
    public ModelRenderer field_78124_i = new ModelRenderer();

    public void func_78088_a(Entity entity, float time, float armsLegs, float headAngleY, float headAngleX,
            float headPitch, float scale) {
    }
}
