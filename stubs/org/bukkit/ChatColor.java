// Stand-in for the Bukkit API (not part of the plug-in): chat colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    ;

    /** Turns altColorChar into '§' wherever it stands before a colour or format code (0-9, a-f, k-o, r). */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "§");
    }
}
