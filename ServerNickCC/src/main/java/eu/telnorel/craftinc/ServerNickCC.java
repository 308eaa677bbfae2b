/*
 * Bukkit plugin that lets a player set or clear a nickname with the /nick and /delnick commands.
 * On enable it merges default config values into the config and saves it. The command handler
 * reads the prefix and message strings from the Config section and translates '&' color codes
 * before sending them. Only Player senders are handled.
 */
package eu.telnorel.craftinc;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerNickCC extends JavaPlugin {

	

	@Override
	public void onDisable() {
		System.out.println("ServerNickCC disabled!");	
	}

	@Override
	public void onEnable() {
		System.out.println("ServerNickCC enabled");
		loadConfig();
	}
	
	 public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		// Returning false for console or other non-player senders makes Bukkit print the command's
		// usage text.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
	 	if (cmd.getName().equalsIgnoreCase("nick")) {
	 		if (args.length == 0) {
	 			// With no argument this sends a usage hint and then reaches the return false
	 			// below.
	 			p.sendMessage("§4/nick [Nickname]");
	 		}else{
	 			// Only the first word is used, so "/nick A B" sets the nickname to "A".
	 			String nickName = args[0];
	 			if (p.hasPermission("servernickcc.nick")) {
	 				String msg = getConfig().getString("Config.Prefix");
	 				// The trailing §f resets the color after the name. For example, Nick-Prefix
	 				// "&7~" and nick "&cBob" give "§7~§cBob§f".
	 				p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Nick-Prefix")) + ChatColor.translateAlternateColorCodes('&',  nickName) + "§f");
	 				p.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Nick-Prefix")) + ChatColor.translateAlternateColorCodes('&',  nickName) + "§f");
	 				p.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Nick-Prefix")) + ChatColor.translateAlternateColorCodes('&',  nickName) + "§f");
	 				p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Changed-Nickname")) + p.getPlayerListName());
	 				return true;
	 			}else{
	 				String msg = getConfig().getString("Config.No-Permissions");
	 				p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Prefix")) + ChatColor.translateAlternateColorCodes('&', msg));
	 			}
	 		}
	 		// This is reached after the usage hint or a permission denial.
	 		return false;
	 	}else if(cmd.getName().equalsIgnoreCase("delnick")) {
	 		if (p.hasPermission("servernickcc.delnick")) {
	 			String msg = getConfig().getString("Config.Prefix");
	 			p.setPlayerListName(p.getName());
	 			p.setDisplayName(p.getName());
	 			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Deleted-Nickname")));
			}else{
				String msg = getConfig().getString("Config.No-Permissions");
	 			p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Config.Prefix")) + ChatColor.translateAlternateColorCodes('&', msg));
			}
	 		// /delnick returns true whether or not the permission check passed.
	 		return true;
	 	}
		return false;
	}
	
	public void loadConfig() {
		// copyDefaults(true) must run before saveConfig so that missing keys are written out.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

}
