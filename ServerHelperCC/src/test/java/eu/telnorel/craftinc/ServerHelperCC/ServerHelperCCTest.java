/*
 * Loads the ServerHelperCC plugin from target/classes into the stub server through PluginConsole,
 * types console lines and compares everything they print. Each test builds its own PluginConsole
 * in a fresh @TempDir plugins folder, so it starts with no operators, players or config file. A
 * line sent to a player is printed with that player's name in brackets, and console output has no
 * prefix.
 */
package eu.telnorel.craftinc.ServerHelperCC;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import eu.telnorel.craftinc.PluginConsole;

class ServerHelperCCTest {

	@TempDir
	File plugins;

	@Test
	void enablingKeepsTheConfigAndAddsTheDefaultsItLacks() throws Exception {
		File config = new File(plugins, "ServerHelperCC/config.yml");
		config.getParentFile().mkdirs();
		// The config file holds only a custom prefix, and the expected /help refusal shows that
		// prefix is read from this file.
		Files.writeString(config.toPath(), "Config:\n  prefix: '<CC> '\n");
		// The player was never opped, so the stub's hasPermission is false and /help answers with
		// the refusal.
		assertEquals("[Bob] <CC> §4Keine Rechte, Bob!\n", new PluginConsole(plugins).type("Bob: /help"));
		// The defaults are the config.yml packed into target/classes. With the prefix swapped in,
		// they must equal the saved file, so enabling kept the prefix and added every missing
		// default key.
		Map<String, Map<String, String>> expected = new Yaml().load(new FileInputStream("target/classes/config.yml"));
		expected.get("Config").put("prefix", "<CC> ");
		assertEquals(expected, new Yaml().load(Files.readString(config.toPath())));
	}

	@Test
	void shcSendsTheAuthorLines() throws Exception {
		assertEquals("[Bob] §6---§4 Plugin by ExampleAuthor §6---\n[Bob] §6---§e Copyright by ExampleAuthor §6---\n"
				+ "[Bob] §6---§b http://www.maker.example §6---\n[Bob] Bei Problemen über §bSkype melden: §4live:exampleauthor\n",
				new PluginConsole(plugins).type("Bob: /shc"));
	}

	@Test
	void nickSetsTheNamesOfAnOperatorAndRefusesAnyOtherCall() throws Exception {
		// The 14-letter name is refused against the 13 limit. No argument and two arguments both
		// give the usage, the non-operator gets the default prefix, and the console's nick prints
		// nothing.
		assertEquals("[Alice] §2Your Nickname is: §f§aAli§f\n[Alice] §4Max Nickname length is 13\n"
				+ "[Alice] §4/nick [Nickname]\n[Alice] §4/nick [Nickname]\n[Bob] [ServerHelperCC] §4Keine Rechte, Bob!\n",
				new PluginConsole(plugins).type("op Alice", "Alice: /nick &aAli", "Alice: /nick Abcdefghijklmn", "Alice: /nick",
						"Alice: /nick a b", "Bob: /nick Bobby", "nick Ali"));
		// The online map keeps join order, so the first player is the opped one. Its "&a" became
		// "§a" and a "§f" was appended.
		assertEquals("§aAli§f", Bukkit.getOnlinePlayers().iterator().next().getDisplayName());
	}

	@Test
	void helpSendsTheHelpToAnOperatorOnly() throws Exception {
		// Without a config file the default prefix applies, and the console, which holds every
		// permission, gets the help too.
		assertEquals("[Alice] [ServerHelperCC] §6Hilfe für Alice: §c/shc\n[Bob] [ServerHelperCC] §4Keine Rechte, Bob!\n[ServerHelperCC] §6Hilfe für CONSOLE: §c/shc\n",
				new PluginConsole(plugins).type("op Alice", "Alice: /help", "Bob: /help", "help"));
	}

	@Test
	void hSendsTheHelpToAnyone() throws Exception {
		assertEquals("[Bob] §6Hilfe für Bob: §c/shc\n", new PluginConsole(plugins).type("Bob: /h"));
	}
}
