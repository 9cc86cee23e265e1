// Stand-in for the Bukkit API (not part of the plug-in).
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity {
    PlayerInventory getInventory();
}
