// Stand-in for the Bukkit API (not part of the plug-in): a spawner item's meta, holding the mob of its block.
package org.bukkit.inventory.meta;

import java.util.Objects;

import org.bukkit.block.BlockState;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;

public class BlockStateMeta extends ItemMeta {
    private EntityType spawnedType;

    /** A fresh CreatureSpawner, bound to no block. */
    public BlockState getBlockState() {
        return new CreatureSpawner(null, spawnedType);
    }

    public void setBlockState(BlockState blockState) {
        spawnedType = ((CreatureSpawner) blockState).getSpawnedType();
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && spawnedType == ((BlockStateMeta) other).spawnedType;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(spawnedType);
    }
}
