/*
 * Hides the server's plugin list by intercepting /pl, /plugins and their bukkit: prefixed forms.
 * The listener cancels such typed commands and kicks the player with a configurable message.
 * onCommand sends that message and kicks when those command names reach this plugin's executor.
 * The text comes from the key Config.Fehler-Nachricht, with '&' color codes translated. onEnable
 * runs loadConfig before registering the listener, so the message key is filled in before any
 * handler reads it.
 */
package eu.telnorel.craftinc.ServerPluginsCC;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable() {
		loadConfig();
		// Registers this instance as both the listener and its owning plugin; without this,
		// onPluginsSee never fires.
		this.getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[ServerPluginsCC] by ExampleDev");
		System.out.println("[ServerPluginsCC] enabled!");
	}
	
	@Override
	public void onDisable() {
		System.out.println("[ServerPluginsCC] by ExampleDev");
		System.out.println("[ServerPluginsCC] disabled!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		// Names compare case-insensitively; each blocking branch messages the sender first, then
		// kicks only when the sender is a player, so the console just receives the message.
		if(cmd.getName().equalsIgnoreCase("pl")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Fehler-Nachricht")));
			if (sender instanceof Player) {
				((Player) sender).kickPlayer(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Fehler-Nachricht")));
			}
			// Returning false makes Bukkit treat the command as misused and send its usage text,
			// if one is defined.
			return false;
		} else if(cmd.getName().equalsIgnoreCase("plugins")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Fehler-Nachricht")));
			if (sender instanceof Player) {
				((Player) sender).kickPlayer(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Fehler-Nachricht")));
			}
			return false;
		} else if(cmd.getName().equalsIgnoreCase("spc")) {
			// Credits command: it messages any sender and never kicks.
			sender.sendMessage("§a[ServerPluginsCC] Bukkit Plugin by §4ExampleDev!");
			sender.sendMessage("§6http://www.channel.example/exampledev [YouTube Kanal]");
			return false;
		} else if(cmd.getName().equalsIgnoreCase("bukkit:pl")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Fehler-Nachricht")));
			if (sender instanceof Player) {
				((Player) sender).kickPlayer(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Fehler-Nachricht")));
			}
			return false;
		} else if(cmd.getName().equalsIgnoreCase("bukkit:plugins")) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Fehler-Nachricht")));
			if (sender instanceof Player) {
				((Player) sender).kickPlayer(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Fehler-Nachricht")));
			}
			return false;
		}
		return false;
	}
	
	public void loadConfig() {
		// Merges defaults into the loaded config, and saveConfig writes the result back, so
		// missing keys are filled in on disk.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	
	@EventHandler
	public void onPluginsSee(PlayerCommandPreprocessEvent event) {
		Player p = event.getPlayer();
		// The message includes the leading slash and any arguments, and the match is on the whole
		// string: "/PL" matches, but "/pl x" does not.
		String cmd = event.getMessage();
		if(cmd.equalsIgnoreCase("/pl")) {
			// Cancelling stops the command from being dispatched, even though the player is kicked
			// right after.
			event.setCancelled(true);
            p.kickPlayer(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Fehler-Nachricht")));
		} else if(cmd.equalsIgnoreCase("/plugins")) {
			event.setCancelled(true);
            p.kickPlayer(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Fehler-Nachricht")));
		} else if(cmd.equalsIgnoreCase("/bukkit:pl")) {
			event.setCancelled(true);
            p.kickPlayer(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Fehler-Nachricht")));
		} else if(cmd.equalsIgnoreCase("/bukkit:plugins")) {
			event.setCancelled(true);
            p.kickPlayer(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Fehler-Nachricht")));
		} 
	}

}
