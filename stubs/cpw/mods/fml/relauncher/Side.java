// Stand-in for FML 1.6.4's Side: a plain declaration.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER;
}
