// Stand-in for FML's @Mod annotation, which marks the mod class for the loader.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();

    String version();

    /** Marks a method that the loader calls with the lifecycle event its one parameter takes. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }
}
