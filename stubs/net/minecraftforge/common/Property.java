// Stand-in for Forge 9.11's config Property: one value, read as the type asked for.
package net.minecraftforge.common;

public class Property {
	public final char type;
	public String comment;
	private String value;

	public Property(char type, String value, String comment) {
		this.type = type;
		this.value = value;
		this.comment = comment;
	}

	public String getString() {
		return this.value;
	}

	public int getInt(int _default) {
		try {
			return Integer.parseInt(this.value);
		} catch (NumberFormatException e) {
			return _default;
		}
	}

	public boolean getBoolean(boolean _default) {
		if (this.value.equalsIgnoreCase("true") || this.value.equalsIgnoreCase("false")) {
			return Boolean.parseBoolean(this.value);
		}
		return _default;
	}
}
