// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Cancellation is fixed at construction, with no setCancelled as in Bukkit.
 */
public record EntityDamageByEntityEvent(Player getDamager, Player getEntity, double getDamage, boolean isCancelled) {}
