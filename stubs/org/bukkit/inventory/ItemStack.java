// Stand-in for the Bukkit API (not part of the plug-in): an item, with its meta and enchantments.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /** A copy of the item's meta: a BlockStateMeta holding a CreatureSpawner for a spawner. */
    public ItemMeta getItemMeta() {
        if (meta != null) {
            return meta.clone();
        }
        return type == Material.SPAWNER ? new BlockStateMeta() : new ItemMeta();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta.clone();
        return true;
    }

    public boolean isSimilar(ItemStack stack) {
        return stack != null && type == stack.type && getItemMeta().equals(stack.getItemMeta());
    }

    public boolean containsEnchantment(Enchantment ench) {
        return enchantments.containsKey(ench);
    }

    public void addEnchantment(Enchantment ench, int level) {
        enchantments.put(ench, level);
    }
}
