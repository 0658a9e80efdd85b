// Stand-in for Minecraft's Entity: position, pitch, sneaking and the world it is in.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {

    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70125_A;
    private boolean sneaking;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }
}
