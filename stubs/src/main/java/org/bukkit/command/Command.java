// Stand-in for Bukkit's Command: a command that a plugin.yml declares, run by its plugin's onCommand.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {

	private final String name;
	private final JavaPlugin plugin;

	public Command(String name, JavaPlugin plugin) {
		this.name = name;
		this.plugin = plugin;
	}

	public String getName() {
		return name;
	}

	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		// A false result sends nothing here. Bukkit then sends the command's usage message, if it
		// has one.
		return plugin.onCommand(sender, this, commandLabel, args);
	}
}
