/*
 * A Bukkit plugin that answers a "help" command by sending the player's request to online players
 * who hold a helper permission. All player-facing text except the join greeting is read from the
 * plugin config. On enable it writes default config values to disk and registers itself as the
 * listener that greets each joining player.
 */
package eu.telnorel.craftinc.ServerTeamCC;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerTeamCC extends JavaPlugin implements Listener {
		@Override
		public void onEnable() {
			System.out.println("[ServerTeam] Enabled!");
			loadConfig();
			this.getServer().getPluginManager().registerEvents(this, this);
				
		}
		/**
		 * Returning false makes Bukkit also show the command's usage text, which happens when the
		 * argument is missing or differs from the configured keyword. Console senders only get the
		 * console error text.
		 */
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (cmd.getName().equalsIgnoreCase("help")) {
					if(p.hasPermission("serverteamcc.help")) {
						if (args.length == 0) {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig()
									.getString("Config.For-Help")));
							// The hint names the configured keyword, shown in dark red.
							p.sendMessage("§4/help " + getConfig().getString("Config.Help-Args"));
							return false;
						}
						if(!args[0].equalsIgnoreCase(getConfig().getString("Config.Help-Args"))) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig()
								.getString("Config.For-Help")));
						p.sendMessage("§4/help " + getConfig().getString("Config.Help-Args"));
						return false;
						}
						if(args[0].equalsIgnoreCase(getConfig().getString("Config.Help-Args"))) {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig()
										.getString("Config.Help-Coming")));
									// Notify every online helper about the request
									for(Player players : Bukkit.getOnlinePlayers()) {
										if(players.hasPermission("serverteamcc.helper")) {
											String helpermsg = getConfig().getString("Config.Helper-Message");
											// For example, "[Player] needs help" sent by Steve
											// becomes "Steve needs help" before & codes turn into
											// colours.
											helpermsg = helpermsg.replace("[Player]", p.getName());
											players.sendMessage(ChatColor.translateAlternateColorCodes('&', helpermsg));
								}
							}
						}
					}
					else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig()
								.getString("Config.No-Permissions")));
							
						}
			}
		}
			else {
				System.out.println(ChatColor.translateAlternateColorCodes('&', getConfig()
						.getString("Config.Console-Error")));
			}
			return true;
		}
		public void loadConfig() {
			// Copies missing keys from the bundled defaults so that saveConfig writes a complete
			// file.
			getConfig().options().copyDefaults(true);
			saveConfig();
			
		}
		@EventHandler
		public void onPlayerJoinEvent(PlayerJoinEvent e) {
			Player p = e.getPlayer();
			p.sendMessage("hi");
		}
	
}
