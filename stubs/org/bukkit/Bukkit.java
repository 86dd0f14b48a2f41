// Stand-in for a Minecraft server and its console.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Bukkit server;
	final List<Listener> listeners = new ArrayList<>();
	final Map<String, Player> players = new HashMap<>();
	final Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
	final JavaPlugin plugin;

	public Bukkit(File folder) throws Exception {
		server = this;
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + yml.get("name")));
		plugin.onEnable();
	}

	public static Bukkit getPluginManager() { return server; }
	/**
	 * The plugin argument is dropped, while Bukkit ties each handler to it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	Player player(String name) { return players.computeIfAbsent(name, n -> new Player(n, new Location(10 * players.size(), 64, 0))); }

	/** Runs "A hits B DAMAGE [cancelled]", "A kills B", "op A" or "A /COMMAND [ARGS]". */
	public void run(String line) throws Exception {
		String[] w = line.split(" +");
		String label = w[1].substring(1);
		Object event = null;
		if (w[0].equals("op")) player(w[1]).op = true;
		else if (w[1].equals("hits")) event = new EntityDamageByEntityEvent(player(w[0]), player(w[2]), Double.parseDouble(w[3]), line.endsWith(" cancelled"));
		else if (w[1].equals("kills")) {
			player(w[2]).killer = player(w[0]);
			event = new PlayerDeathEvent(player(w[2]));
		} else if (((Map<?, ?>) yml.get("commands")).containsKey(label)) plugin.onCommand(player(w[0]), new Command(label), label, Arrays.copyOfRange(w, 2, w.length));
		// Handlers run in getMethods order with priority ignored, while Bukkit calls them by
		// priority, LOWEST first and MONITOR last.
		for (var listener : listeners) for (var method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit(new File("."));
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.run(in.nextLine());
		server.plugin.onDisable();
	}
}
