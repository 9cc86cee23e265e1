/*
 * Gives pre-built spawner items and reloads the plugin configuration, choosing what to do only by
 * argument count and sender type. A player sending give and a mob name gets that spawner item in
 * their own inventory. A player sending reload triggers a configuration reload. Any sender, the
 * console included, sending a player name and a mob name puts that spawner into the named online
 * player's inventory. Every branch requires xspawners.admin, and the item stacks and the config
 * object come from static members of XSpawners.
 */
package Commands;

import Beckstation.XSpawners.XSpawners;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Stateless executor: each call works only from its arguments, the sender, and the static spawner
 * items and plugin reference on XSpawners.
 */
public class SpawnerGiveCmd implements CommandExecutor {
    /**
     * Checks three argument shapes in order: player give, player reload, then name plus mob. The
     * blocks do not exclude each other, so a call that passes an earlier guard but does not return
     * there falls into the later ones. For example, a player typing Steve cow skips the give block
     * because args[0] is not give, and is then handled as a gift to Steve.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

        // The instanceof test guards the cast on the next line; a console sender with two
        // arguments fails it and is handled only by the later block.
        if(args.length == 2 && sender instanceof Player){
            Player player = (Player) sender;

            // Permission is checked before the subcommand, so an unprivileged player gets No
            // Permission for any two-argument input, even one that is not a give request.
            if(player.hasPermission("xspawners.admin")){

                // With no else, a first argument other than give leaves this block and falls
                // through to the player-name handling below.
                if(args[0].equalsIgnoreCase("give")){
                    // Mob names are compared ignoring case, so Cow and COW both match; each
                    // matching branch returns at once.
                    if(args[1].equalsIgnoreCase("cow")){
                        // Adds the spawner stack held in the static XSpawners field to the sending
                        // player's own inventory.
                        player.getInventory().addItem(XSpawners.CowSpawner);
                        // translateAlternateColorCodes turns the & codes into Minecraft colour
                        // codes: &6&l gives a gold bold prefix, &7&l a grey bold separator, &2 a
                        // dark green mob name and &a light green text.
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2COW &aSpawner added."));

                        // Like every path in this method, this returns false, which Bukkit reads
                        // as incorrect usage and answers with the command's usage text if one is
                        // configured.
                        return false;
                    }
                    if(args[1].equalsIgnoreCase("pig")){
                        player.getInventory().addItem(XSpawners.PigSpawner);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2PIG &aSpawner added."));

                        return false;
                    }
                    if(args[1].equalsIgnoreCase("sheep")){
                        player.getInventory().addItem(XSpawners.SheepSpawner);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2SHEEP &aSpawner added."));

                        return false;
                    };if(args[1].equalsIgnoreCase("chicken")){
                        // Each ;if after a closing brace is an empty statement followed by a new
                        // if, so from chicken onward every test is independent, just like cow, pig
                        // and sheep above.
                        player.getInventory().addItem(XSpawners.ChickenSpawner);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2CHICKEN &aSpawner added."));

                        return false;
                    };if(args[1].equalsIgnoreCase("zombie")){
                        player.getInventory().addItem(XSpawners.ZombieSpawner);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2ZOMBIE &aSpawner added."));

                        return false;
                    };if(args[1].equalsIgnoreCase("skeleton")){
                        player.getInventory().addItem(XSpawners.SkeletonSpawner);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2SKELETON &aSpawner added."));

                        return false;
                    };if(args[1].equalsIgnoreCase("creeper")){
                        player.getInventory().addItem(XSpawners.CreeperSpawner);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2CREEPER &aSpawner added."));

                        return false;
                    };if(args[1].equalsIgnoreCase("spider")){
                        player.getInventory().addItem(XSpawners.SpiderSpawner);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2SPIDER &aSpawner added."));

                        return false;
                    };if(args[1].equalsIgnoreCase("blaze")){
                        player.getInventory().addItem(XSpawners.BlazeSpawner);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2BLAZE &aSpawner added."));

                        return false;
                    };if(args[1].equalsIgnoreCase("slime")){
                        player.getInventory().addItem(XSpawners.SlimeSpawner);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2SLIME &aSpawner added."));

                        return false;
                    };if(args[1].equalsIgnoreCase("enderman")){
                        player.getInventory().addItem(XSpawners.EndermanSpawner);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2ENDERMAN &aSpawner added."));

                        return false;
                    };if(args[1].equalsIgnoreCase("villager")){
                        player.getInventory().addItem(XSpawners.VillagerSpawner);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2VILLAGER &aSpawner added."));

                        return false;
                    };if(args[1].equalsIgnoreCase("iron_golem")){
                        // The argument takes an underscore, iron_golem, while the message shows
                        // IRON GOLEM; magma_cube below works the same way.
                        player.getInventory().addItem(XSpawners.IronGolemSpawner);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2IRON GOLEM &aSpawner added."));

                        return false;
                    };if(args[1].equalsIgnoreCase("magma_cube")){
                        player.getInventory().addItem(XSpawners.MagmaCubeSpawner);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2MAGMA CUBE &aSpawner added."));

                        return false;
                    };if(args[1].equalsIgnoreCase("bee")){
                        player.getInventory().addItem(XSpawners.BeeSpawner);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2BEE &aSpawner added."));

                        return false;
                    };if(args[1].equalsIgnoreCase("turtle")){
                        player.getInventory().addItem(XSpawners.TurtleSpawner);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2TURTLE &aSpawner added."));

                        return false;
                    }else{
                        // This else belongs only to the turtle test, but every earlier match has
                        // already returned, so reaching it means args[1] matched none of the
                        // sixteen names; for example, give wolf ends here.
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cUnknown Mob Type."));
                        return false;
                    }

                }
            }else{
                // The early return keeps a player without permission from reaching the
                // name-plus-mob block below.
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cNo Permission."));
                return false;
            }

        }

        // A console sender with one argument skips this block and reaches the final return with no
        // reply.
        if(args.length == 1 && sender instanceof Player){
            Player player = (Player) sender;

            // A missing permission, or any argument other than reload, produces no message here,
            // unlike the two-argument path.
            if(player.hasPermission("xspawners.admin")){

                if(args[0].equalsIgnoreCase("reload")){

                    // Delegates to reloadConfig on the conf object reached through the static
                    // XSpawners.plugin field.
                    XSpawners.plugin.conf.reloadConfig();

                    // No return follows, so control runs on to the args.length == 2 test, which
                    // fails for one argument, and ends at the final return.
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &aReload Successful"));
                }
            }

        }

        // Runs for any sender with two arguments, including the console, and for players whose
        // first argument was not give; args[0] is the player name and args[1] the mob.
        if(args.length == 2){
            // Only an online player whose full name matches is found, so a partial name such as
            // Ste for Steve gives null.
            Player target = Bukkit.getPlayerExact(args[0]);

            // The lookup and this null check come before the permission check, so a sender without
            // xspawners.admin still sees Player not found for an unknown name.
            if (target == null) {
                // Writes a plain-text note to the server console as well as the coloured reply to
                // the sender.
                Bukkit.getServer().getConsoleSender().sendMessage("Player not found.");
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &cPlayer not found!"));
                return false;
            }
            // The permission is read from the sender, not the target, so the console can use this
            // path if it holds xspawners.admin.
            if(sender.hasPermission("xspawners.admin")){

                // Uses the same sixteen names as the give block in a different order; the order
                // does not matter because the names are distinct and each match returns.
                if(args[1].equalsIgnoreCase("cow")){
                    target.getInventory().addItem(XSpawners.CowSpawner);
                    // Only the target gets a message; the sender gets no confirmation. An unknown
                    // mob name, or a missing permission here, reaches the final return with no
                    // message.
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2COW &aSpawner received!"));

                    return false;
                }
                if(args[1].equalsIgnoreCase("pig")){
                    target.getInventory().addItem(XSpawners.PigSpawner);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2PIG &aSpawner received!"));

                    return false;
                }
                if(args[1].equalsIgnoreCase("chicken")){
                    target.getInventory().addItem(XSpawners.ChickenSpawner);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2CHICKEN &aSpawner received!"));

                    return false;
                }
                if(args[1].equalsIgnoreCase("sheep")){
                    target.getInventory().addItem(XSpawners.SheepSpawner);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2SHEEP &aSpawner received!"));

                    return false;
                }
                if(args[1].equalsIgnoreCase("zombie")){
                    target.getInventory().addItem(XSpawners.ZombieSpawner);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2ZOMBIE &aSpawner received!"));

                    return false;
                }
                if(args[1].equalsIgnoreCase("skeleton")){
                    target.getInventory().addItem(XSpawners.SkeletonSpawner);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2SKELETON &aSpawner received!"));

                    return false;
                }
                if(args[1].equalsIgnoreCase("creeper")){
                    target.getInventory().addItem(XSpawners.CreeperSpawner);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2CREEPER &aSpawner received!"));

                    return false;
                }
                if(args[1].equalsIgnoreCase("spider")){
                    target.getInventory().addItem(XSpawners.SpiderSpawner);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2SPIDER &aSpawner received!"));

                    return false;
                }
                if(args[1].equalsIgnoreCase("slime")){
                    target.getInventory().addItem(XSpawners.SlimeSpawner);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2SLIME &aSpawner received!"));

                    return false;
                }
                if(args[1].equalsIgnoreCase("blaze")){
                    target.getInventory().addItem(XSpawners.BlazeSpawner);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2BLAZE &aSpawner received!"));

                    return false;
                }
                if(args[1].equalsIgnoreCase("enderman")){
                    target.getInventory().addItem(XSpawners.EndermanSpawner);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2ENDERMAN &aSpawner received!"));

                    return false;
                }
                if(args[1].equalsIgnoreCase("villager")){
                    target.getInventory().addItem(XSpawners.VillagerSpawner);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2VILLAGER &aSpawner received!"));

                    return false;
                }
                if(args[1].equalsIgnoreCase("iron_golem")){
                    target.getInventory().addItem(XSpawners.IronGolemSpawner);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2IRON GOLEM &aSpawner received!"));

                    return false;
                }
                if(args[1].equalsIgnoreCase("magma_cube")){
                    target.getInventory().addItem(XSpawners.MagmaCubeSpawner);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2MAGMA CUBE &aSpawner received!"));

                    return false;
                }
                if(args[1].equalsIgnoreCase("bee")){
                    target.getInventory().addItem(XSpawners.BeeSpawner);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2BEE &aSpawner received!"));

                    return false;
                }
                if(args[1].equalsIgnoreCase("turtle")){
                    target.getInventory().addItem(XSpawners.TurtleSpawner);
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXSpawners &7&l» &2TURTLE &aSpawner received!"));

                    return false;
                }
            }

        }
        // Shared exit for a finished reload, a missed permission or mob name in the name-plus-mob
        // path, and any argument count other than one or two, such as a bare command.
        return false;
    }
}
