// Bukkit API stand-in.
package org.bukkit.command;

public record Command(String getLabel) {}
