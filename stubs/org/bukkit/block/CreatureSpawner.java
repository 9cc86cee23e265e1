// Stand-in for the Bukkit API (not part of the plug-in): the snapshot of a spawner block, or of a spawner item's block.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner extends BlockState {
    private EntityType spawnedType;

    public CreatureSpawner(Block block, EntityType spawnedType) {
        super(block);
        this.spawnedType = spawnedType;
    }

    public EntityType getSpawnedType() {
        return spawnedType;
    }

    public void setSpawnedType(EntityType spawnedType) {
        this.spawnedType = spawnedType;
    }

    @Override
    public boolean update() {
        if (block != null) {
            block.spawnedType = spawnedType;
        }
        return super.update();
    }
}
