package eu.telnorel.craftinc.ServerHelperCC;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerHelperCC extends JavaPlugin{
	
	FileConfiguration config;
	File cFile;
	
	
	public void onDisable(){
		
		System.out.println(getConfig().getString("Config.prefix") + "ServerHelperCC disabled!");
		
	}
	
	public void onEnable(){
		
		System.out.println(getConfig().getString("Config.prefix") + "ServerHelperCC enabled!");
		
		loadConfig();
		
	}
	
	
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandlabel, String[] args){
		
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("shc")){
			
			p.sendMessage("§6---§4 Plugin by ExampleAuthor §6---");
			p.sendMessage("§6---§e Copyright by ExampleAuthor §6---");
			p.sendMessage("§6---§b http://www.author.example §6---");
			p.sendMessage ("Bei Problemen über §bSkype melden: §4live:exampleauthor");
		return false;
			
		}
		
		if(cmd.getName().equalsIgnoreCase("help")){
			
			if(p.hasPermission("serverhelpercc.help")){
				String msg = getConfig().getString("Config.help");
				
				msg = msg.replace("[Player]", p.getName());
				
				p.sendMessage(getConfig().getString("Config.prefix") + ChatColor.translateAlternateColorCodes('&', msg));
				
				return false;
			}else{
				String msg = getConfig().getString("Config.nopermissions");
				
				msg = msg.replace("[Player]", p.getName());
				
				p.sendMessage(getConfig().getString("Config.prefix") + ChatColor.translateAlternateColorCodes('&', msg));
			}
			
			return false;
		}
		
		
		return false;
	}
	
	public void loadConfig(){
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

}
