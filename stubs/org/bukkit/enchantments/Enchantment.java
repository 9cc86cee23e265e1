// Stand-in for the Bukkit API (not part of the plug-in).
package org.bukkit.enchantments;

public final class Enchantment {
    public static final Enchantment SILK_TOUCH = new Enchantment();

    private Enchantment() {
    }
}
