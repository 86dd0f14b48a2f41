package com.telsaro;

import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		getLogger().info("Enabled!");
		
		// config.yml is only written when it doesn't exist yet.
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
	}
	
	@Override
	public void onDisable() {
		getLogger().info("Disabled!");
	}
	
	public static final Random rand = new Random();
	
	/**
	 * This method is to generate a random number from the gold random amounts for the gold drop event
	 * (both bounds inclusive)
	 */
	private static int getRandom(int min, int max) {
	    // Both bounds are inclusive. For example, min 2 and max 5 give nextInt(4), which is 0..3,
	    // plus 2, so 2..5. A max below min throws.
	    return rand.nextInt((max + 1) - min) + min;
	}
	
	/**
	 * This is the event, when a player hits another player with positive damage and the hit is cancelled,
	 * gold is dropped next to the player who was hit
	 */
	
	@EventHandler(priority = EventPriority.MONITOR)
	public void playerHitPlayerEvent(EntityDamageByEntityEvent e) {
		if(!(e.getDamager() instanceof Player)) return;
		if(!(e.getEntity() instanceof Player)) return;
		// At MONITOR priority this runs after other handlers, so the cancelled flag is their final
		// verdict. Gold drops only for hits with positive damage that were cancelled.
		if(!(e.getDamage() <= 0) && e.isCancelled() == true) {
			
			// Checking if the world is in config world list
			List<String> worlds = this.getConfig().getStringList("worlds");
			// A world listed more than once, even with different case, drops gold and sends the
			// message once per match.
			for(String world : worlds) {
				// Strips the CraftWorld{name=...} wrapper from the world's string form to leave
				// its bare name, which is then compared ignoring case.
				String worldresolver = e.getDamager().getWorld().toString();
				worldresolver = worldresolver.replace("CraftWorld{name=", "");
				worldresolver = worldresolver.replace("}", "");
				
				if(world.equalsIgnoreCase(worldresolver)) {
					Player whoWasHit = (Player) e.getEntity();
					
					ItemStack stackitem = new ItemStack(Material.GOLD_INGOT);
					stackitem.getItemMeta();
					
					// Gold lands one block along +x from the player who was hit.
					Location locationgetter = e.getEntity().getLocation().add(1, 0, 0);
					
					// Checking if gold amount is random, or if it has to be always the set value
					if(this.getConfig().getBoolean("goldamountrandom")) {
						Integer goldfrom = this.getConfig().getInt("goldfrom");
						Integer goldto = this.getConfig().getInt("goldto");
						
						stackitem.setAmount(getRandom(goldfrom, goldto));
						whoWasHit.getWorld().dropItem(locationgetter, stackitem);
					}else{
						Integer goldnotrandom = this.getConfig().getInt("goldnotrandom");
						
						stackitem.setAmount(goldnotrandom);
						whoWasHit.getWorld().dropItem(locationgetter, stackitem);
					}
					
					if(this.getConfig().getBoolean("send-message")) {
						String amount = String.valueOf(stackitem.getAmount());
						// Every '&' becomes '§' so colour codes written in the config apply.
						String message = this.getConfig().getString("message").replace("&", "§");
						
						message = message.replace("(|)", "⎟"); message = message.replace("[>>]", "»"); message = message.replace("[<<]", "«");
						// The amount is read back from the stack, so it matches what was dropped
						// in either branch.
						message = message.replace("%amount%", amount);
						
						e.getDamager().sendMessage(message);
					}
				}
			}
		}else{
			return;
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getLabel().equalsIgnoreCase("rpgolddrop")) {
			// Checking if player has permission for the command
			if(sender.hasPermission("rpgolddrop.reload")) {
				this.reloadConfig();
				// Sending reload message, when they sucessful reloaded plugin
				String reloadmsg = this.getConfig().getString("reloadmsg").replace("&", "§");
				
				reloadmsg = reloadmsg.replace("[<<]", "«"); reloadmsg = reloadmsg.replace("[>>]", "»");
				reloadmsg = reloadmsg.replace("%q%", "'");reloadmsg = reloadmsg.replace("(|)", "⎟");
				
				sender.sendMessage(reloadmsg);
			}else{
				// Send message, when he doesn't have permission to use command
				String nopermmsg = this.getConfig().getString("nopermmsg").replace("&", "§");
				
				nopermmsg = nopermmsg.replace("[<<]", "«"); nopermmsg = nopermmsg.replace("[>>]", "»");
				nopermmsg = nopermmsg.replace("%q%", "'");	nopermmsg = nopermmsg.replace("(|)", "⎟");
				
				sender.sendMessage(nopermmsg);
			}
		}
		// Always returns true, so Bukkit never prints the command's usage text.
		return true;
	}
	
	/**
	 * 
	 * If player kills another player, drop some gold at the killer as reward
	 */
	@EventHandler
	public void onPlayerDead(PlayerDeathEvent e) {
		if(e.getEntity() instanceof Player) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(this.getConfig().getBoolean("killamount")) {
					List<String> worlds = this.getConfig().getStringList("worlds");
					// Unlike the hit check, this needs an exact, case-sensitive world name.
					if(worlds.contains(e.getEntity().getKiller().getWorld().getName())) {
						ItemStack stackitem = new ItemStack(Material.GOLD_INGOT);
						stackitem.getItemMeta();
						
						stackitem.setAmount(this.getConfig().getInt("goldkill"));
						e.getEntity().getKiller().getWorld().dropItem(e.getEntity().getKiller().getLocation(), stackitem);
					}
				}
			}
		}
	}
}
