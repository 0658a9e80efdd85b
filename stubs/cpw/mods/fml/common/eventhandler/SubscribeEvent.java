// Stand-in for FML's @SubscribeEvent: marks a method that an EventBus calls with the event its one parameter takes.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
