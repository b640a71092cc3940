// Minecraft stand-in.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class Feature<FC> {
    public static final Feature<OreConfiguration> ORE = new Feature<>("minecraft:ore");

    private final String id;

    private Feature(String id) { this.id = id; }

    @Override
    public String toString() { return id; }
}
