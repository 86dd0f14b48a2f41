// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	File file;
	Config config;

	public final void init(File dataFolder) { file = new File(dataFolder, "config.yml"); reloadConfig(); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
	public Config getConfig() { return config; }

	public void saveDefaultConfig() {
		if (!file.exists()) try {
			file.getParentFile().mkdirs();
			Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void reloadConfig() {
		config = new Config();
		config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		if (file.exists()) try {
			config.putAll(new Yaml().load(Files.readString(file.toPath())));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public static class Config extends HashMap<String, Object> {
		public Config options() { return this; }
		/** Only matters on save, which no caller does. */
		public Config copyDefaults(boolean copy) { return this; }
		/**
		 * A missing key makes getInt and getBoolean throw here and getStringList give null, while
		 * Bukkit's return 0, false or an empty list.
		 */
		public List<String> getStringList(String key) { return (List<String>) get(key); }
		public boolean getBoolean(String key) { return (boolean) get(key); }
		public int getInt(String key) { return (int) get(key); }
		public String getString(String key) { return (String) get(key); }
	}
}
