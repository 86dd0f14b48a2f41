// Bukkit API stand-in.
package org.bukkit.event;

/**
 * Bukkit also has LOWEST, LOW, HIGH and HIGHEST.
 */
public enum EventPriority { NORMAL, MONITOR }
