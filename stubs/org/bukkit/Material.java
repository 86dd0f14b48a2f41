// Bukkit API stand-in.
package org.bukkit;

public enum Material { GOLD_INGOT }
