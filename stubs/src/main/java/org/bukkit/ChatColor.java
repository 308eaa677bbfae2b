// Stand-in for Bukkit's ChatColor: only what the craftinc plugins call.
package org.bukkit;

public final class ChatColor {

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i < text.length - 1; i++) {
			if (text[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(text[i + 1]) > -1) {
				// Keeps the code letter's case, while Bukkit lowercases it.
				text[i] = '§';
			}
		}
		return new String(text);
	}
}
