// Stand-in for FML 1.6.4's Loader: runs one @Mod class as FML does (instance field, then its pre-init, init
// and post-init handlers) and answers isModLoaded for it and for the other mods the host says are present.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Loader {
	private static final Set<String> loadedMods = new HashSet<String>();

	public static boolean isModLoaded(String modname) {
		return loadedMods.contains(modname);
	}

	/** Loads modClass with its config file in configDir, beside the other mods named as present. */
	public static Object loadMod(Class<?> modClass, File configDir, String... otherMods) throws Exception {
		Mod mod = modClass.getAnnotation(Mod.class);
		loadedMods.addAll(Arrays.asList(otherMods));
		loadedMods.add(mod.modid());
		Object instance = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class)) {
				// Every @Instance field gets this mod's own instance whatever its value names,
				// unlike FML, which fills a field naming another mod with that mod's instance.
				field.set(instance, instance);
			}
		}
		Object[] events = { new FMLPreInitializationEvent(new File(configDir, mod.modid() + ".cfg")), new FMLInitializationEvent(), new FMLPostInitializationEvent() };
		for (Object event : events) {
			for (Method method : modClass.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(instance, event);
				}
			}
		}
		return instance;
	}
}
