// Fabric API replacement.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.dimension.LevelStem;

@FunctionalInterface
public interface BiomeSelectionContext {
    /**
     * Fabric's context also describes the biome.
     */
    boolean canGenerateIn(ResourceKey<LevelStem> dimensionKey);
}
