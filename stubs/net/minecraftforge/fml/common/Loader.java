// Stand-in for FML's Loader (net.minecraftforge.fml.common.Loader): only a class scan (the ASM table's stand-in) and the active mod id.
package net.minecraftforge.fml.common;

import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class Loader {
	private static String activeModId;

	/** Stand-in only: the mod whose code runs now; setRegistryName(String) without a domain uses it. */
	public static void setActiveModId(String modId) {
		activeModId = modId;
	}

	public static String getActiveModId() {
		return activeModId;
	}

	/** Stand-in only: every class (nested ones too) under the package, from each classpath directory or jar holding it; loaded, not initialised. */
	public static List<Class<?>> scanClasses(String packagePrefix) {
		String path = packagePrefix.replace('.', '/');
		ClassLoader cl = Loader.class.getClassLoader();
		TreeSet<String> names = new TreeSet<>();
		try {
			for (URL url : Collections.list(cl.getResources(path))) {
				if ("jar".equals(url.getProtocol())) {
					JarURLConnection con = (JarURLConnection) url.openConnection();
					con.setUseCaches(false);
					try (JarFile jar = con.getJarFile()) {
						for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
							String n = e.nextElement().getName();
							if (n.startsWith(path + "/") && n.endsWith(".class"))
								names.add(n.substring(0, n.length() - 6).replace('/', '.'));
						}
					}
				} else {
					Path root = Paths.get(url.toURI());
					try (Stream<Path> files = Files.walk(root)) {
						files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
							String rel = root.relativize(p).toString().replace('\\', '/');
							names.add((path + "/" + rel.substring(0, rel.length() - 6)).replace('/', '.'));
						});
					}
				}
			}
			List<Class<?>> classes = new ArrayList<>();
			for (String n : names)
				if (!n.endsWith("package-info"))
					classes.add(Class.forName(n, false, cl));
			return classes;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
