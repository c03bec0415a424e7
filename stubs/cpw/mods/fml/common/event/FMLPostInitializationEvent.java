// Stand-in for FML 1.6.4's post-init event: a plain declaration.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
