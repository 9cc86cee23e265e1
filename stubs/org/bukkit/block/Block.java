// Stand-in for the Bukkit API (not part of the plug-in): a block of the world; a spawner block keeps its mob.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;

public class Block {
    private final Material type;
    EntityType spawnedType;

    public Block(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /** A fresh snapshot of the block: a CreatureSpawner for a spawner block. */
    public BlockState getState() {
        return type == Material.SPAWNER ? new CreatureSpawner(this, spawnedType) : new BlockState(this);
    }
}
