/*
 * Checks that ServerPluginsCC hides the plugin list, so that /pl and /plugins, in any case and
 * with the bukkit: prefix, end in a kick, and that /spc sends its author lines.
 */
package eu.telnorel.craftinc.ServerPluginsCC;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import eu.telnorel.craftinc.PluginConsole;

class MainTest {

	@TempDir
	File plugins;

	@Test
	void typingThePluginListIsCancelledAndKicks() throws Exception {
		// Each kick removes the player from the online map, so the next typed line makes the same
		// name join again. Without arguments, only the kick line is printed.
		assertEquals("Alice was kicked: §cUnbekannter Befehl.\n".repeat(4),
				new PluginConsole(plugins).type("Alice: /pl", "Alice: /PLUGINS", "Alice: /bukkit:pl", "Alice: /Bukkit:Plugins"));
	}

	@Test
	void thePluginListCommandsWithArgumentsSendTheErrorAndKick() throws Exception {
		// With an argument, the error is also sent to the player before the kick. The console's pl
		// only prints the error.
		assertEquals("[Alice] §cUnbekannter Befehl.\nAlice was kicked: §cUnbekannter Befehl.\n".repeat(4) + "§cUnbekannter Befehl.\n",
				new PluginConsole(plugins).type("Alice: /pl x", "Alice: /plugins x", "Alice: /bukkit:pl x", "Alice: /bukkit:plugins x", "pl"));
	}

	@Test
	void spcSendsTheAuthorLines() throws Exception {
		assertEquals("[Alice] §a[ServerPluginsCC] Bukkit Plugin by §4ExampleDev!\n[Alice] §6http://www.channel.example/exampledev [YouTube Kanal]\n§a[ServerPluginsCC] Bukkit Plugin by §4ExampleDev!\n§6http://www.channel.example/exampledev [YouTube Kanal]\n",
				new PluginConsole(plugins).type("Alice: /spc", "spc"));
	}
}
