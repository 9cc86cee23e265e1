// Stand-in for the Bukkit API (not part of the plug-in): the mobs that the plug-in names.
package org.bukkit.entity;

public enum EntityType {
    CHICKEN, COW, SHEEP, PIG, ZOMBIE, SKELETON, CREEPER, SPIDER, BLAZE, SLIME, ENDERMAN, VILLAGER,
    IRON_GOLEM, BEE, MAGMA_CUBE, TURTLE
}
