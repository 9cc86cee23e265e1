// Stand-in for the Bukkit API (not part of the plug-in): what a player holds, and the item in its main hand.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
    private final List<ItemStack> contents = new ArrayList<>();
    private ItemStack itemInMainHand = new ItemStack(Material.AIR);

    /** Adds the items; the map of those that did not fit stays empty here. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        contents.addAll(Arrays.asList(items));
        return new HashMap<>();
    }

    public ItemStack[] getContents() {
        return contents.toArray(new ItemStack[0]);
    }

    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        itemInMainHand = item;
    }
}
