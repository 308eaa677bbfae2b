/*
 * Checks through PluginConsole that ServerNickCC's /nick and /delnick work only for operators,
 * then reads the names left on the first online player.
 */
package eu.telnorel.craftinc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerNickCCTest {

	@TempDir
	File plugins;

	@Test
	void nickSetsTheNamesOfAnOperatorOnly() throws Exception {
		// The nickname gets "§7~" in front and "§f" at the end, and the console's nick prints
		// nothing.
		assertEquals("[Alice] §6[Nick] §2Dein Nickname: §f§7~§aAli§f\n[Alice] §4/nick [Nickname]\n[Bob] §6[Nick] §4Keine Rechte!\n",
				new PluginConsole(plugins).type("op Alice", "Alice: /nick &aAli", "Alice: /nick", "Bob: /nick Bobby", "nick Ali"));
		Player alice = Bukkit.getOnlinePlayers().iterator().next();
		assertEquals("§7~§aAli§f", alice.getDisplayName());
		assertEquals("§7~§aAli§f", alice.getCustomName());
	}

	@Test
	void delnickGivesAnOperatorTheNameBack() throws Exception {
		assertEquals("[Alice] §6[Nick] §2Dein Nickname: §f§7~Ali§f\n[Alice] §6[Nick] §2Nickname entfernt.\n[Bob] §6[Nick] §4Keine Rechte!\n",
				new PluginConsole(plugins).type("op Alice", "Alice: /nick Ali", "Alice: /delnick", "Bob: /delnick"));
		Player alice = Bukkit.getOnlinePlayers().iterator().next();
		// After /delnick, the list name and display name are the plain player name again.
		assertEquals("Alice", alice.getPlayerListName());
		assertEquals("Alice", alice.getDisplayName());
	}
}
