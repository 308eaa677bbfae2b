// Stand-in for Bukkit's CommandSender: only what the craftinc plugins call.
package org.bukkit.command;

public interface CommandSender {

	String getName();

	boolean hasPermission(String permission);

	void sendMessage(String message);
}
