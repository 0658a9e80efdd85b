// Stand-in for Minecraft's ModelRenderer, one box of a model: its X and Z rotation angles in radians.
package net.minecraft.client.model;

public class ModelRenderer {
    public float field_78795_f;
    public float field_78808_h;
}
