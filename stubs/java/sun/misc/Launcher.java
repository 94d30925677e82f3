// Stand-in for Java 8's internal Launcher: the bootstrap loader's modules as jrt: URLs.
package sun.misc;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

public class Launcher {
	@SneakyThrows
	public static URLClassLoader getBootstrapClassPath() {
		List<URL> urls = new ArrayList<>();
		for (Module module : ModuleLayer.boot().modules()) {
			if (module.getClassLoader() == null) {
				urls.add(new URL("jrt:/" + module.getName()));
			}
		}
		return new URLClassLoader(urls.toArray(new URL[0]));
	}
}
