/*
 * Charges experience levels for crafting custom spawner items and refuses crafts that the player
 * lacks permission or levels for, by listening to the crafting event. Any shift-click craft whose
 * result is a spawner is cancelled first, so each craft produces one spawner and is charged once.
 * Otherwise the result's item meta is compared, one independent if after another, with sixteen
 * template stacks taken from XSpawners. A match checks that mob's permission node, then the
 * player's level against that mob's cost in XSpawners.plugin.conf, and then either deducts the
 * cost or cancels the event with a message.
 */
package Listeners;

import Beckstation.XSpawners.XSpawners;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Must be registered as a Bukkit listener to receive events, and should be created only after the
 * XSpawners spawner stacks exist, because the field initializers below read them at construction.
 */
public class SpawnerCraftListen implements Listener{
	
	/**
	 * Each field copies the reference held by the matching XSpawners static when this listener is
	 * constructed; a later reassignment of that static is not seen here. A null value would make
	 * the getItemMeta call in its block throw.
	 */
	public ItemStack ChickenSpawner = XSpawners.ChickenSpawner;
	public ItemStack CowSpawner = XSpawners.CowSpawner;
	public ItemStack SheepSpawner = XSpawners.SheepSpawner;
	public ItemStack PigSpawner = XSpawners.PigSpawner;
	public ItemStack ZombieSpawner = XSpawners.ZombieSpawner;
	public ItemStack SkeletonSpawner = XSpawners.SkeletonSpawner;
	public ItemStack CreeperSpawner = XSpawners.CreeperSpawner;
	public ItemStack SpiderSpawner = XSpawners.SpiderSpawner;
	public ItemStack SlimeSpawner = XSpawners.SlimeSpawner;
	public ItemStack BlazeSpawner = XSpawners.BlazeSpawner;
	public ItemStack EndermanSpawner = XSpawners.EndermanSpawner;
	public ItemStack VillagerSpawner = XSpawners.VillagerSpawner;
	public ItemStack BeeSpawner = XSpawners.BeeSpawner;
	public ItemStack MagmaCubeSpawner = XSpawners.MagmaCubeSpawner;
	public ItemStack TurtleSpawner = XSpawners.TurtleSpawner;
	/**
	 * Sixteen templates in all; a spawner recipe whose result meta matches none of them passes
	 * through the handler uncharged and uncancelled.
	 */
	public ItemStack IronGolemSpawner = XSpawners.IronGolemSpawner;
	
	
	/**
	 * Has default priority, and runs once per craft-click on a crafting result.
	 */
	@EventHandler
	public void onSpawnerCraft(CraftItemEvent event) {
		// Casts getWhoClicked, which returns a HumanEntity, to Player for getLevel, setLevel and
		// sendMessage; a clicker that is not a Player would fail here.
		Player crafter = (Player) event.getWhoClicked();
		
		//SHIFT-CLICK CRAFTS MANY SPAWNERS IN ONE EVENT, WHICH COSTS EXP ONLY ONCE
		if(event.isShiftClick() && event.getRecipe().getResult().getType() == Material.SPAWNER) {
			// Matches on material alone, so a shift-click on any spawner result is refused,
			// including ones that match no template below. Cancelling here means no items are made
			// and no levels are taken.
			event.setCancelled(true);
			// The & codes are turned into colour codes by translateAlternateColorCodes; the same
			// prefix is used in every message in this handler.
			crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cCraft Spawners one at a time!"));
			// Returning early skips every meta comparison below, so the player is not charged or
			// told anything else for a refused shift-click.
			return;
		}
		
		//CHICKEN SPAWNER
		if(event.getRecipe().getResult().getItemMeta().equals(ChickenSpawner.getItemMeta())) {
			// Reached only when the result's whole item meta equals the chicken template's meta,
			// since every spawner shares one material. The permission is checked before the level,
			// so a player without it never learns the cost.
			if(crafter.hasPermission("xspawners.craft.chicken")) { //HAS PERMISSION
				// The cost is read from config on each craft, so a changed value applies at once.
				// Worked case: cost 10 with level 10 passes; level 9 fails.
				if(crafter.getLevel() >= XSpawners.plugin.conf.ChickenSpawnerEXP) { //HAS ENOUGH EXP
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2CHICKEN &aSpawner Crafted!"));
					// Levels are deducted here, before Bukkit finishes the craft; the craft is not
					// cancelled. Worked case: level 30 and cost 10 leave 20, and level 10 with
					// cost 10 leaves 0.
					crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.ChickenSpawnerEXP);
				} else { //NOT ENOUGH EXP
					// Cancelling keeps the ingredients and withholds the spawner; the player's
					// level is left as it was.
					event.setCancelled(true);
					crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
				}
			} else { //DOESN'T HAVE PERMISSION
				// Refused before any level check, so no levels are read or taken.
				event.setCancelled(true);
				crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
			}
		}
		
		//COW SPAWNER
				if(event.getRecipe().getResult().getItemMeta().equals(CowSpawner.getItemMeta())) {
					// This is a separate if, not an else-if, so it is tested even after the
					// chicken block ran; the same holds for every block below.
					if(crafter.hasPermission("xspawners.craft.cow")) { //HAS PERMISSION
						if(crafter.getLevel() >= XSpawners.plugin.conf.CowSpawnerEXP) { //HAS ENOUGH EXP
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2COW &aSpawner Crafted!"));
							// The same deduction rule as above, with the cow cost.
							crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.CowSpawnerEXP);
						} else { //NOT ENOUGH EXP
							// Level is left unchanged when the craft is cancelled for too few
							// levels.
							event.setCancelled(true);
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
						}
					} else { //DOESN'T HAVE PERMISSION
						event.setCancelled(true);
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
					}
				}
		
		//SHEEP SPAWNER
				if(event.getRecipe().getResult().getItemMeta().equals(SheepSpawner.getItemMeta())) {
					// Each mob has its own permission node, so a player may be allowed some
					// spawners and refused others.
					if(crafter.hasPermission("xspawners.craft.sheep")) { //HAS PERMISSION
						if(crafter.getLevel() >= XSpawners.plugin.conf.SheepSpawnerEXP) { //HAS ENOUGH EXP
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2SHEEP &aSpawner Crafted!"));
							// A cost of 0 in config always passes the check and leaves the level
							// as it is.
							crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.SheepSpawnerEXP);
						} else { //NOT ENOUGH EXP
							event.setCancelled(true);
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
						}
					} else { //DOESN'T HAVE PERMISSION
						event.setCancelled(true);
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
					}
				}
		
		//PIG SPAWNER
				if(event.getRecipe().getResult().getItemMeta().equals(PigSpawner.getItemMeta())) {
					// Pig block: permission, then level, then deduction or cancellation, in the
					// same order as the blocks above.
					if(crafter.hasPermission("xspawners.craft.pig")) { //HAS PERMISSION
						if(crafter.getLevel() >= XSpawners.plugin.conf.PigSpawnerEXP) { //HAS ENOUGH EXP
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2PIG &aSpawner Crafted!"));
							// Subtracts the pig cost from the level read in the check just above.
							crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.PigSpawnerEXP);
						} else { //NOT ENOUGH EXP
							event.setCancelled(true);
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
						}
					} else { //DOESN'T HAVE PERMISSION
						event.setCancelled(true);
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
					}
				}
				
		//ZOMBIE SPAWNER
				if(event.getRecipe().getResult().getItemMeta().equals(ZombieSpawner.getItemMeta())) {
					// Zombie block; the order of steps is the same as in the chicken block.
					if(crafter.hasPermission("xspawners.craft.zombie")) { //HAS PERMISSION
						if(crafter.getLevel() >= XSpawners.plugin.conf.ZombieSpawnerEXP) { //HAS ENOUGH EXP
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2ZOMBIE &aSpawner Crafted!"));
							// Deducts the zombie cost; the success message has already been sent
							// one line earlier.
							crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.ZombieSpawnerEXP);
						} else { //NOT ENOUGH EXP
							event.setCancelled(true);
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
						}
					} else { //DOESN'T HAVE PERMISSION
						event.setCancelled(true);
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
					}
				}
				
		//SKELETON SPAWNER
				if(event.getRecipe().getResult().getItemMeta().equals(SkeletonSpawner.getItemMeta())) {
					// Skeleton block, keyed on the skeleton template's meta.
					if(crafter.hasPermission("xspawners.craft.skeleton")) { //HAS PERMISSION
						if(crafter.getLevel() >= XSpawners.plugin.conf.SkeletonSpawnerEXP) { //HAS ENOUGH EXP
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2SKELETON &aSpawner Crafted!"));
							// Worked case: level 25 with a skeleton cost of 25 passes the check
							// (25 >= 25) and leaves level 0.
							crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.SkeletonSpawnerEXP);
						} else { //NOT ENOUGH EXP
							event.setCancelled(true);
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
						}
					} else { //DOESN'T HAVE PERMISSION
						event.setCancelled(true);
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
					}
				}
				
		//CREEPER SPAWNER
				if(event.getRecipe().getResult().getItemMeta().equals(CreeperSpawner.getItemMeta())) {
					// Creeper block; a result matches here only if its meta equals the creeper
					// template's meta.
					if(crafter.hasPermission("xspawners.craft.creeper")) { //HAS PERMISSION
						if(crafter.getLevel() >= XSpawners.plugin.conf.CreeperSpawnerEXP) { //HAS ENOUGH EXP
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2CREEPER &aSpawner Crafted!"));
							crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.CreeperSpawnerEXP);
						} else { //NOT ENOUGH EXP
							event.setCancelled(true);
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
						}
					} else { //DOESN'T HAVE PERMISSION
						event.setCancelled(true);
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
					}
				}
				
		//SPIDER SPAWNER
				if(event.getRecipe().getResult().getItemMeta().equals(SpiderSpawner.getItemMeta())) {
					// Spider block, with its own node and its own configured cost.
					if(crafter.hasPermission("xspawners.craft.spider")) { //HAS PERMISSION
						if(crafter.getLevel() >= XSpawners.plugin.conf.SpiderSpawnerEXP) { //HAS ENOUGH EXP
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2SPIDER &aSpawner Crafted!"));
							crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.SpiderSpawnerEXP);
						} else { //NOT ENOUGH EXP
							event.setCancelled(true);
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
						}
					} else { //DOESN'T HAVE PERMISSION
						event.setCancelled(true);
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
					}
				}
				
		//BLAZE SPAWNER
				if(event.getRecipe().getResult().getItemMeta().equals(BlazeSpawner.getItemMeta())) {
					// Blaze block, keyed on the blaze template's meta.
					if(crafter.hasPermission("xspawners.craft.blaze")) { //HAS PERMISSION
						if(crafter.getLevel() >= XSpawners.plugin.conf.BlazeSpawnerEXP) { //HAS ENOUGH EXP
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2BLAZE &aSpawner Crafted!"));
							// Deducts the blaze cost after the success message is sent, as in
							// every block.
							crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.BlazeSpawnerEXP);
						} else { //NOT ENOUGH EXP
							event.setCancelled(true);
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
						}
					} else { //DOESN'T HAVE PERMISSION
						event.setCancelled(true);
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
					}
				}
				
		//SLIME SPAWNER
				if(event.getRecipe().getResult().getItemMeta().equals(SlimeSpawner.getItemMeta())) {
					// Slime block; the slime template is a separate stack from the magma cube one
					// further down.
					if(crafter.hasPermission("xspawners.craft.slime")) { //HAS PERMISSION
						if(crafter.getLevel() >= XSpawners.plugin.conf.SlimeSpawnerEXP) { //HAS ENOUGH EXP
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2SLIME &aSpawner Crafted!"));
							crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.SlimeSpawnerEXP);
						} else { //NOT ENOUGH EXP
							event.setCancelled(true);
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
						}
					} else { //DOESN'T HAVE PERMISSION
						event.setCancelled(true);
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
					}
				}
				
		//ENDERMAN SPAWNER
				if(event.getRecipe().getResult().getItemMeta().equals(EndermanSpawner.getItemMeta())) {
					// Enderman block; the same permission-then-level order applies.
					if(crafter.hasPermission("xspawners.craft.enderman")) { //HAS PERMISSION
						if(crafter.getLevel() >= XSpawners.plugin.conf.EndermanSpawnerEXP) { //HAS ENOUGH EXP
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2ENDERMAN &aSpawner Crafted!"));
							crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.EndermanSpawnerEXP);
						} else { //NOT ENOUGH EXP
							event.setCancelled(true);
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
						}
					} else { //DOESN'T HAVE PERMISSION
						event.setCancelled(true);
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
					}
				}
				
		//VILLAGER SPAWNER
				if(event.getRecipe().getResult().getItemMeta().equals(VillagerSpawner.getItemMeta())) {
					// Villager block, checked against the villager template's meta.
					if(crafter.hasPermission("xspawners.craft.villager")) { //HAS PERMISSION
						if(crafter.getLevel() >= XSpawners.plugin.conf.VillagerSpawnerEXP) { //HAS ENOUGH EXP
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2VILLAGER &aSpawner Crafted!"));
							crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.VillagerSpawnerEXP);
						} else { //NOT ENOUGH EXP
							event.setCancelled(true);
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
						}
					} else { //DOESN'T HAVE PERMISSION
						event.setCancelled(true);
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
					}
				}
				
		//BEE SPAWNER
				if(event.getRecipe().getResult().getItemMeta().equals(BeeSpawner.getItemMeta())) {
					// Bee block, with its own node and configured cost.
					if(crafter.hasPermission("xspawners.craft.bee")) { //HAS PERMISSION
						if(crafter.getLevel() >= XSpawners.plugin.conf.BeeSpawnerEXP) { //HAS ENOUGH EXP
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2BEE &aSpawner Crafted!"));
							crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.BeeSpawnerEXP);
						} else { //NOT ENOUGH EXP
							event.setCancelled(true);
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
						}
					} else { //DOESN'T HAVE PERMISSION
						event.setCancelled(true);
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
					}
				}
				
		//TURTLE SPAWNER
				if(event.getRecipe().getResult().getItemMeta().equals(TurtleSpawner.getItemMeta())) {
					// Turtle block, with its own node and configured cost.
					if(crafter.hasPermission("xspawners.craft.turtle")) { //HAS PERMISSION
						if(crafter.getLevel() >= XSpawners.plugin.conf.TurtleSpawnerEXP) { //HAS ENOUGH EXP
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2TURTLE &aSpawner Crafted!"));
							crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.TurtleSpawnerEXP);
						} else { //NOT ENOUGH EXP
							event.setCancelled(true);
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
						}
					} else { //DOESN'T HAVE PERMISSION
						event.setCancelled(true);
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
					}
				}
				
		//MAGMA CUBE SPAWNER
				if(event.getRecipe().getResult().getItemMeta().equals(MagmaCubeSpawner.getItemMeta())) {
					// Magma cube block; note the underscore in the permission node and that its
					// cost comes from conf.MagmaSpawnerEXP.
					if(crafter.hasPermission("xspawners.craft.magma_cube")) { //HAS PERMISSION
						// The same field is used in the check here and in the deduction below, so
						// both always read one cost.
						if(crafter.getLevel() >= XSpawners.plugin.conf.MagmaSpawnerEXP) { //HAS ENOUGH EXP
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2MAGMA CUBE &aSpawner Crafted!"));
							crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.MagmaSpawnerEXP);
						} else { //NOT ENOUGH EXP
							event.setCancelled(true);
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
						}
					} else { //DOESN'T HAVE PERMISSION
						event.setCancelled(true);
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
					}
				}
				
	    //IRON GOLEM SPAWNER
				if(event.getRecipe().getResult().getItemMeta().equals(IronGolemSpawner.getItemMeta())) {
					// Last comparison; after it the handler ends, so a craft that matched no
					// template is neither charged nor cancelled here.
					if(crafter.hasPermission("xspawners.craft.iron_golem")) { //HAS PERMISSION
						if(crafter.getLevel() >= XSpawners.plugin.conf.IronGolemSpawnerEXP) { //HAS ENOUGH EXP
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &2IRON GOLEM &aSpawner Crafted!"));
							// Deducts the iron golem cost; this is the last point in the handler
							// where the player's level can change.
							crafter.setLevel(crafter.getLevel() - XSpawners.plugin.conf.IronGolemSpawnerEXP);
						} else { //NOT ENOUGH EXP
							event.setCancelled(true);
							crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cNot enough EXP to craft!"));
						}
					} else { //DOESN'T HAVE PERMISSION
						// Refused for lack of the iron golem node; as in each block, nothing is
						// deducted.
						event.setCancelled(true);
						crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXSpawners &7&l» &cYou lack the permissions to craft this."));
					}
				}
	}
}
