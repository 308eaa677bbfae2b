/*
 * A Bukkit plugin that, when enabled, merges its default settings into the saved configuration and
 * answers four commands: an info banner, a nickname setter and two help messages. Replies built
 * from keys under "Config." have the [Player] placeholder replaced with the sender's name, and '&'
 * color codes turned into Minecraft formatting codes, before they are sent.
 */
package eu.telnorel.craftinc.ServerHelperCC;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerHelperCC extends JavaPlugin {

	FileConfiguration config;
	File cFile;

	@Override
	public void onDisable() {
		System.out.println(getConfig().getString("Config.prefix") + "ServerHelperCC disabled!");
	}

	@Override
	public void onEnable() {
		System.out.println(getConfig().getString("Config.prefix") + "ServerHelperCC enabled!");
		loadConfig();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("shc")) {
			sender.sendMessage("§6---§4 Plugin by ExampleAuthor §6---");
			sender.sendMessage("§6---§e Copyright by ExampleAuthor §6---");
			sender.sendMessage("§6---§b http://www.maker.example §6---");
			sender.sendMessage("Bei Problemen über §bSkype melden: §4live:exampleauthor");
			return false;
		}
		// Senders that are not players, such as the console, get no reply to this command.
		if (cmd.getName().equalsIgnoreCase("nick")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				// The length limit is checked on the raw argument, before color translation, so
				// "&aSteve" counts as 7 characters. This check runs first, so an over-long first
				// argument is rejected before the argument count or the permission is checked.
				if (args.length > 0 && args[0].length() > 13) {
					p.sendMessage("§4Max Nickname length is 13");
				} else if (args.length > 1) {
					p.sendMessage("§4/nick [Nickname]");
				} else if (args.length == 0) {
					p.sendMessage("§4/nick [Nickname]");
				} else if (args.length == 1) {
					if (p.hasPermission("serverhelpercc.nick")) {
						// The trailing white formatting code keeps the nickname's colors from
						// running on into the text that follows it.
						p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', args[0]) + "§f");
						p.setDisplayName(ChatColor.translateAlternateColorCodes('&', args[0]) + "§f");
						p.sendMessage("§2Your Nickname is: §f" + p.getPlayerListName());
						return false;
					} else {
						String msg = getConfig().getString("Config.nopermissions");
						msg = msg.replace("[Player]", p.getName());
						p.sendMessage(getConfig().getString("Config.prefix") + ChatColor.translateAlternateColorCodes('&', msg));
					}
				}
			}
			return false;
		}
		if (cmd.getName().equalsIgnoreCase("help")) {
			if (sender.hasPermission("serverhelpercc.help")) {
				String msg = getConfig().getString("Config.help");
				msg = msg.replace("[Player]", sender.getName());
				sender.sendMessage(getConfig().getString("Config.prefix") + ChatColor.translateAlternateColorCodes('&', msg));
				return false;
			} else {
				String msg = getConfig().getString("Config.nopermissions");
				msg = msg.replace("[Player]", sender.getName());
				sender.sendMessage(getConfig().getString("Config.prefix") + ChatColor.translateAlternateColorCodes('&', msg));
			}
			return false;
		}
		// Unlike "help", this command checks no permission and sends the message without the
		// configured prefix.
		if (cmd.getName().equalsIgnoreCase("h")){
			String msg = this.getConfig().getString("Config.help");
			msg = msg.replace("[Player]", sender.getName());
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			return false;
		}
		return false;
	}

	public void loadConfig() {
		// Default values from the plugin's bundled config are copied into the loaded
		// configuration, and saveConfig then writes the merged result to the data folder.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

}
