// Stand-in for FML's FMLInitializationEvent, fired once when the mod is initialised.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
