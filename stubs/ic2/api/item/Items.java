// Stand-in for IC2's item lookup: each name answers one stack of a plain item, made and registered on first ask.
package ic2.api.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class Items {
	private static final Map<String, ItemStack> items = new HashMap<String, ItemStack>();
	private static int nextId = 20000;

	public static ItemStack getItem(String name) {
		if (!items.containsKey(name)) {
			// Any name gets a new item here, while IC2 answers null for a name it lacks.
			items.put(name, new ItemStack(new Item(nextId++).func_77655_b(name)));
		}
		return items.get(name);
	}
}
