/*
 * Attaches the placed ore features named in ModPlacedFeatures to biomes through the Fabric biome
 * modification API, all in the underground-ores decoration step. Each gem gets its four overworld
 * variants in overworld biomes, one nether variant in nether biomes and one end variant in end
 * biomes. The keys only name features; the placed features themselves must exist in the registry
 * when a world loads, which the bootstrap in ModPlacedFeatures supplies.
 */
package com.valnevik.gemcraft.world.feature;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ModWorldGeneration {

    /**
     * Meant to run during mod initialization so the recorded modifications are in place before any
     * world's biomes are built.
     */
    public static void generateOres() {
        addOverworldOre(
                ModPlacedFeatures.RUBY_ORE_PLACED_KEY,
                ModPlacedFeatures.RUBY_ORE_MEDIUM_PLACED_KEY,
                ModPlacedFeatures.RUBY_ORE_LARGE_PLACED_KEY,
                ModPlacedFeatures.RUBY_ORE_BURIED_PLACED_KEY
        );

        addNetherOre(ModPlacedFeatures.RUBY_NETHER_ORE_PLACED_KEY);
        addEndOre(ModPlacedFeatures.RUBY_END_ORE_PLACED_KEY);

        addOverworldOre(
                ModPlacedFeatures.SAPPHIRE_ORE_PLACED_KEY,
                ModPlacedFeatures.SAPPHIRE_ORE_MEDIUM_PLACED_KEY,
                ModPlacedFeatures.SAPPHIRE_ORE_LARGE_PLACED_KEY,
                ModPlacedFeatures.SAPPHIRE_ORE_BURIED_PLACED_KEY
        );

        addNetherOre(ModPlacedFeatures.SAPPHIRE_NETHER_ORE_PLACED_KEY);
        addEndOre(ModPlacedFeatures.SAPPHIRE_END_ORE_PLACED_KEY);

        addOverworldOre(
                ModPlacedFeatures.TOPAZ_ORE_PLACED_KEY,
                ModPlacedFeatures.TOPAZ_ORE_MEDIUM_PLACED_KEY,
                ModPlacedFeatures.TOPAZ_ORE_LARGE_PLACED_KEY,
                ModPlacedFeatures.TOPAZ_ORE_BURIED_PLACED_KEY
        );

        addNetherOre(ModPlacedFeatures.TOPAZ_NETHER_ORE_PLACED_KEY);
        addEndOre(ModPlacedFeatures.TOPAZ_END_ORE_PLACED_KEY);
    }

    /**
     * Adds all four variants to every biome matched by foundInOverworld; per chunk and gem that
     * gives 7 small, 2 medium and 4 buried attempts plus a 1 in 9 chance of one large attempt.
     */
    private static void addOverworldOre(
            ResourceKey<PlacedFeature> small,
            ResourceKey<PlacedFeature> medium,
            ResourceKey<PlacedFeature> large,
            ResourceKey<PlacedFeature> buried
    ) {
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                small
        );

        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                medium
        );

        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                large
        );

        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                buried
        );
    }

    /**
     * Same step as the overworld ores, but the selector limits the feature to nether biomes.
     */
    private static void addNetherOre(ResourceKey<PlacedFeature> ore) {
        BiomeModifications.addFeature(
                BiomeSelectors.foundInTheNether(),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                ore
        );
    }

    /**
     * Selector limits the feature to end biomes; the biome filter in its placement then drops
     * attempts landing outside them.
     */
    private static void addEndOre(ResourceKey<PlacedFeature> ore) {
        BiomeModifications.addFeature(
                BiomeSelectors.foundInTheEnd(),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                ore
        );
    }
}
