/*
 * Checks ServerTeamCC's greeting for a joining player and its /help team call, which tells the
 * operators who are online.
 */
package eu.telnorel.craftinc.ServerTeamCC;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import eu.telnorel.craftinc.PluginConsole;

class ServerTeamCCTest {

	@TempDir
	File plugins;

	@Test
	void helpTellsEveryOnlineOperator() throws Exception {
		// A player joins with its first line, even an empty one. The third opped name never joins,
		// so the call reaches only the two online operators, in join order.
		assertEquals("[Carol] hi\n[Bob] hi\n[Alice] hi\n[Alice] §2Ein Teammitglied kommt!\n[Bob] §6Alice braucht Hilfe.\n[Alice] §6Alice braucht Hilfe.\n",
				new PluginConsole(plugins).type("op Alice", "op Bob", "op Dave", "Carol:", "Bob:", "Alice:", "Alice: /help team"));
	}

	@Test
	void helpWithoutTheWordPermissionOrPlayerIsRefused() throws Exception {
		// The player who was not opped is refused /help team. Plain /help and /help other give the
		// usage, and the console is told the command is for players only.
		assertEquals("[Alice] hi\n[Bob] hi\n" + "[Alice] §6Hilfe anfordern:\n[Alice] §4/help team\n".repeat(2) + "[Bob] §4Keine Rechte!\n§4Nur für Spieler!\n",
				new PluginConsole(plugins).type("op Alice", "Alice:", "Bob:", "Alice: /help", "Alice: /help other", "Bob: /help team", "help"));
	}

	@Test
	void aPlayerWhoJoinsIsGreeted() throws Exception {
		assertEquals("[Alice] hi\n", new PluginConsole(plugins).type("Alice:"));
	}
}
