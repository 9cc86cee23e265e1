// Stand-in for the Bukkit API (not part of the plug-in): a crafting recipe of rows of ingredient keys.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private final Map<Character, ItemStack> ingredients = new HashMap<>();
    private String[] rows;

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    public NamespacedKey getKey() {
        return key;
    }

    public ShapedRecipe shape(String... shape) {
        rows = shape.clone();
        return this;
    }

    /**
     * This stub accepts a key missing from the shape, where Bukkit throws
     * IllegalArgumentException.
     */
    public ShapedRecipe setIngredient(char key, Material ingredient) {
        ingredients.put(key, new ItemStack(ingredient));
        return this;
    }

    public String[] getShape() {
        return rows.clone();
    }

    public Map<Character, ItemStack> getIngredientMap() {
        return new HashMap<>(ingredients);
    }

    @Override
    public ItemStack getResult() {
        return result;
    }
}
