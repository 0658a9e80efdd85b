// Stand-in for Minecraft's World: the players in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class World {

    public List<Object> field_73010_i = new ArrayList<Object>();

    /** The player whose profile has this name, else null. */
    public EntityPlayer func_72924_a(String name) {
        for (Object o : field_73010_i) {
            EntityPlayer player = (EntityPlayer) o;
            if (player.func_146103_bH().getName().equals(name)) {
                return player;
            }
        }
        return null;
    }
}
