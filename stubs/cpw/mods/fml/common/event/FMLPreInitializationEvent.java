// Stand-in for FML 1.6.4's pre-init event: carries the suggested config file.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File configurationFile;

	public FMLPreInitializationEvent(File configurationFile) {
		this.configurationFile = configurationFile;
	}

	public File getSuggestedConfigurationFile() {
		// Returns the file handed to the constructor, while FML builds it from the config folder
		// and the mod id.
		return this.configurationFile;
	}
}
