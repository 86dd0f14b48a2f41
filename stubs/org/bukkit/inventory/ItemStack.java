// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	public final Material type;
	int amount = 1;

	public ItemStack(Material type) { this.type = type; }
	/**
	 * Always null, while Bukkit gives meta for any non-air item.
	 */
	public Object getItemMeta() { return null; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
}
