// Stand-in for the Bukkit API (not part of the plug-in): the materials that the plug-in and its players use.
package org.bukkit;

import java.util.Locale;

public enum Material {
    AIR, DIAMOND_PICKAXE, IRON_BARS, SPAWNER,
    CHICKEN_SPAWN_EGG, COW_SPAWN_EGG, SHEEP_SPAWN_EGG, PIG_SPAWN_EGG, ZOMBIE_SPAWN_EGG, SKELETON_SPAWN_EGG,
    CREEPER_SPAWN_EGG, SPIDER_SPAWN_EGG, BLAZE_SPAWN_EGG, SLIME_SPAWN_EGG, ENDERMAN_SPAWN_EGG, VILLAGER_SPAWN_EGG,
    IRON_GOLEM_SPAWN_EGG, BEE_SPAWN_EGG, MAGMA_CUBE_SPAWN_EGG, TURTLE_SPAWN_EGG;

    /** The material of that name, in any case, or null. */
    public static Material matchMaterial(String name) {
        try {
            // Unlike Bukkit, a minecraft: prefix or spaces give null here.
            return valueOf(name.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
