// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public record PlayerDeathEvent(Player getEntity) {}
