// Stand-in for the Bukkit API (not part of the plug-in).
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
    File getDataFolder();
}
