// Stand-in for Minecraft's client. Made once, it opens the game's window: a hidden GLFW window whose
// OpenGL context is current on this thread, so GL11 calls run. It holds the local player (set by the
// host), the resource manager and the texture manager.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.net.URL;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

public class Minecraft {

    private static Minecraft instance;
    public EntityPlayer field_71439_g;
    private final TextureManager textureManager = new TextureManager();

    /** Finds assets/<domain>/<path> on the class path, as the default pack does for a mod's jar. */
    private final IResourceManager resourceManager = location -> {
        URL url = Minecraft.class.getClassLoader()
                .getResource("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
        if (url == null) {
            throw new FileNotFoundException(location.toString());
        }
        return url::openStream;
    };

    private Minecraft() {
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW could not start: no display?");
        }
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        long window = GLFW.glfwCreateWindow(854, 480, "Minecraft 1.7.10", 0, 0);
        if (window == 0) {
            throw new IllegalStateException("GLFW could not open the window");
        }
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
    }

    public static Minecraft func_71410_x() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }
}
