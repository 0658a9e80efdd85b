// Stand-in for Minecraft's MinecraftServer: the running server and its world. The one made last runs.
package net.minecraft.server;

import net.minecraft.command.ICommandSender;
import net.minecraft.world.World;

public class MinecraftServer implements ICommandSender {

    private static MinecraftServer running;
    private final World world;

    public MinecraftServer(World world) {
        this.world = world;
        running = this;
    }

    public static MinecraftServer func_71276_C() {
        return running;
    }

    public World func_130014_f_() {
        return world;
    }
}
