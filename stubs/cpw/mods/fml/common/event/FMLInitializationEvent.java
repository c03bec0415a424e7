// Stand-in for FML 1.6.4's init event: a plain declaration.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
