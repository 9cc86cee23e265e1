// Stand-in for the Bukkit API (not part of the plug-in): a key owned by a plug-in, such as a recipe's.
package org.bukkit;

import org.bukkit.plugin.Plugin;

public final class NamespacedKey {
    private final String key;

    public NamespacedKey(Plugin plugin, String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
