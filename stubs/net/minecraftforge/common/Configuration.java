// Stand-in for Forge 9.11's Configuration: a text file of categories holding "T:key=value" lines. A value
// in the file wins over the default asked for; save() writes every entry read, with its comment.
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Configuration {
	public static final String CATEGORY_BLOCK = "block";
	public static final String CATEGORY_ITEM = "item";
	private static final Pattern ENTRY = Pattern.compile("\\s*(\\w):(\\S+)=(.*)");
	private final File file;
	private final Map<String, String> loaded = new HashMap<String, String>();
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

	/**
	 * Unlike Forge, whose constructor loads the file itself, this one leaves values unread until
	 * load() is called.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (!this.file.exists()) {
			return;
		}
		try {
			String category = "";
			for (String line : Files.readAllLines(this.file.toPath(), StandardCharsets.UTF_8)) {
				Matcher entry = ENTRY.matcher(line);
				if (line.trim().endsWith("{")) {
					category = line.trim().replace("{", "").trim();
				} else if (entry.matches()) {
					this.loaded.put(category + "." + entry.group(2), entry.group(3));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Error loading " + this.file, e);
		}
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		return get(category, key, 'B', String.valueOf(defaultValue), comment);
	}

	/**
	 * Forge moves a block id that is already taken to a free one; this stub keeps the value as
	 * given.
	 */
	public Property getBlock(String key, int defaultId, String comment) {
		return get(CATEGORY_BLOCK, key, 'I', String.valueOf(defaultId), comment);
	}

	public Property getItem(String key, int defaultId, String comment) {
		return get(CATEGORY_ITEM, key, 'I', String.valueOf(defaultId), comment);
	}

	private Property get(String category, String key, char type, String defaultValue, String comment) {
		String value = this.loaded.get(category + "." + key);
		Property property = new Property(type, value == null ? defaultValue : value, comment);
		if (!this.categories.containsKey(category)) {
			this.categories.put(category, new TreeMap<String, Property>());
		}
		this.categories.get(category).put(key, property);
		return property;
	}

	public void save() {
		this.file.getAbsoluteFile().getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(this.file, "UTF-8")) {
			out.println("# Configuration file");
			for (Map.Entry<String, Map<String, Property>> category : this.categories.entrySet()) {
				out.println();
				out.println(category.getKey() + " {");
				for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
					Property property = entry.getValue();
					out.println("    # " + property.comment);
					out.println("    " + property.type + ":" + entry.getKey() + "=" + property.getString());
				}
				out.println("}");
			}
		} catch (IOException e) {
			throw new RuntimeException("Error saving " + this.file, e);
		}
	}
}
