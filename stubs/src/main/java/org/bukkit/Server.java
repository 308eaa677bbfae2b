// Stand-in for Bukkit's Server and for a Minecraft server: loads the plugin jars named on its command line
// by their plugin.yml, then reads console lines from standard input (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private static final Pattern PLAYER_LINE = Pattern.compile("(\\S+):(?: (.*))?");

	final Map<String, Player> players = new LinkedHashMap<>();
	private final Set<String> operators = new HashSet<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final File pluginsFolder;
	private final CommandSender console = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		/** As Bukkit's console: it holds every permission. */
		public boolean hasPermission(String permission) {
			return true;
		}

		public void sendMessage(String message) {
			System.out.println(message);
		}
	};

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		// Each new Server silently replaces the one Bukkit answers, unlike Bukkit's setServer,
		// which refuses to redefine a server already set.
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		for (String jar : args) {
			server.load(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.console(line);
		}
		server.stop();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@SuppressWarnings("unchecked")
	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, name), loader.findResource("config.yml"));
		for (String label : ((Map<String, Object>) description.getOrDefault("commands", Map.of())).keySet()) {
			Command command = new Command(label, plugin);
			commands.putIfAbsent(label.toLowerCase(), command);
			commands.putIfAbsent((name + ":" + label).toLowerCase(), command);
		}
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void console(String line) {
		Matcher playerLine = PLAYER_LINE.matcher(line);
		if (line.startsWith("op ")) {
			operators.add(line.substring(3).trim());
		} else if (!playerLine.matches()) {
			dispatch(console, line);
		} else {
			Player player = players.get(playerLine.group(1));
			if (player == null) {
				player = new Player(playerLine.group(1), operators, players);
				players.put(player.getName(), player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
			}
			String message = playerLine.group(2);
			if (message != null && message.startsWith("/")) {
				PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
				pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					dispatch(player, message.substring(1));
				}
			}
		}
	}

	private void dispatch(CommandSender sender, String text) {
		String[] words = text.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			// The boolean from execute is ignored, so a false from onCommand sends nothing here,
			// while Bukkit would send the command's usage from plugin.yml.
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			System.out.println("Unhandled exception executing command '" + text + "': " + e);
		}
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}
}
