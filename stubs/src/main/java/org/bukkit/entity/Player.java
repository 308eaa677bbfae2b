// Stand-in for Bukkit's Player: a player on the stand-in server; what is sent to it prints as "[NAME] MESSAGE".
package org.bukkit.entity;

import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final Set<String> operators;
	private final Map<String, Player> online;
	private String playerListName;
	private String displayName;
	private String customName;

	public Player(String name, Set<String> operators, Map<String, Player> online) {
		this.name = name;
		this.operators = operators;
		this.online = online;
		playerListName = name;
		displayName = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/** As Bukkit's default for a permission that no plugin.yml declares: an operator has it, anyone else not. */
	public boolean hasPermission(String permission) {
		return operators.contains(name);
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String name) {
		playerListName = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void kickPlayer(String message) {
		online.remove(name);
		System.out.println(name + " was kicked: " + message);
	}
}
