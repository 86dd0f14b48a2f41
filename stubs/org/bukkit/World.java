// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public record World(String getName) {
	/**
	 * Only prints, while Bukkit spawns the item and returns it.
	 */
	public void dropItem(Location at, ItemStack item) { System.out.println(item.getAmount() + " " + item.type + " dropped in " + getName + " at " + at.x() + " " + at.y() + " " + at.z()); }

	public String toString() { return "CraftWorld{name=" + getName + "}"; }
}
