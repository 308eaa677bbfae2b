// Test helper for the plugins' tests: the stand-in server with the module's own plugin (target/classes) loaded,
// and console lines typed into it, answering what they print.
package eu.telnorel.craftinc;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;

public class PluginConsole {

	private final Server server;

	public PluginConsole(File pluginsFolder) throws Exception {
		server = new Server(pluginsFolder);
		server.load(new File("target/classes"));
	}

	public String type(String... lines) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines) {
				server.console(line);
			}
		} finally {
			System.setOut(stdout);
		}
		return out.toString(StandardCharsets.UTF_8);
	}
}
