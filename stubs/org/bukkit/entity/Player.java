// Stand-in for the Bukkit API (not part of the plug-in): a player who joined, with the permissions granted
// to it, a level, an inventory and the messages it was sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements HumanEntity, CommandSender {
    /** What the player was sent, in order. */
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final Set<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();
    private int level;

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = Set.of(permissions);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    @Override
    public String getName() {
        return name;
    }
}
