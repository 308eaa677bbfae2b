package eu.telnorel.craftinc.ServerHelperCC;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerHelperCC extends JavaPlugin {
	public void onDisable(){
		System.out.println("ServerHelperCC disabled!");
	}
	
	public void onEnable(){
		System.out.println("ServerHelperCC enabled!");
		loadConfig();
	}
	
	public boolean onCommand (CommandSender sender, Command cmd, String commandlabel, String[] args){
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("h")){
			String msg = this.getConfig().getString("Config.help");
			msg = msg.replace("[Player]", p.getName());
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			return false;
		}
		if (cmd.getName().equalsIgnoreCase("shc")){
			p.sendMessage("§6---§4 Plugin by ExampleDev §6---");
			p.sendMessage("§6---§e Copyright by ExampleDev §6---");
			p.sendMessage("§6---§b http://www.exampledev.example §6---");
			p.sendMessage("Bei Problemen über §bSkype melden: §4live:exampledev");
			return false;
		}
		return false;
	}
	
	public void loadConfig(){
		this.getConfig().options().copyDefaults(true);
		saveConfig();
	}

}
