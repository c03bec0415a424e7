// Stand-in for FML 1.6.4's LanguageRegistry: loads .lang resources and looks keys up in en_US.
package cpw.mods.fml.common.registry;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class LanguageRegistry {
	private static final LanguageRegistry INSTANCE = new LanguageRegistry();
	private final Map<String, Properties> modLanguageData = new HashMap<String, Properties>();

	public static LanguageRegistry instance() {
		return INSTANCE;
	}

	/** The localized text of key, or "" where en_US has none. */
	public String getStringLocalization(String key) {
		// Always reads en_US, while FML reads the game's current language.
		Properties langPack = this.modLanguageData.get("en_US");
		String localized = langPack == null ? null : langPack.getProperty(key);
		return localized == null ? "" : localized;
	}

	public void loadLocalization(String localizationFile, String lang, boolean isXML) {
		if (!this.modLanguageData.containsKey(lang)) {
			this.modLanguageData.put(lang, new Properties());
		}
		try (InputStream in = getClass().getResourceAsStream(localizationFile)) {
			// isXML is ignored here, while FML loads XML packs with loadFromXML.
			this.modLanguageData.get(lang).load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new RuntimeException("Unable to load localization file " + localizationFile, e);
		}
	}
}
