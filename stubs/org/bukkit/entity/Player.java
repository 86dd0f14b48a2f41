// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	final String name;
	final Location location;
	public Player killer;
	public boolean op;

	public Player(String name, Location location) { this.name = name; this.location = location; }
	public World getWorld() { return new World("world"); }
	public Location getLocation() { return location; }
	public Player getKiller() { return killer; }
	/**
	 * Only the op flag counts; the permission name is ignored.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println(name + " reads " + message); }
}
