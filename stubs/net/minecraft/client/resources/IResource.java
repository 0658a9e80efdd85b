// Stand-in for Minecraft's IResource: a found resource, whose stream it opens.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;

public interface IResource {
    InputStream func_110527_b() throws IOException;
}
