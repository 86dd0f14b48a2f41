// Bukkit API stand-in.
package org.bukkit;

public record Location(double x, double y, double z) {
	/**
	 * Bukkit's add changes this location and returns it; here a new one is returned.
	 */
	public Location add(double x, double y, double z) { return new Location(this.x + x, this.y + y, this.z + z); }
}
