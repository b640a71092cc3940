// Fabric API replacement.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
    private static final List<Addition> ADDITIONS = new ArrayList<>();

    public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step,
            ResourceKey<PlacedFeature> placedFeatureKey) {
        // Only records the addition for featuresIn, unlike Fabric, which adds the feature to each
        // matching biome's generation settings.
        ADDITIONS.add(new Addition(selector, step, placedFeatureKey));
    }

    public static List<ResourceKey<PlacedFeature>> featuresIn(ResourceKey<LevelStem> dimension,
            GenerationStep.Decoration step) {
        BiomeSelectionContext biome = dimension::equals;
        return ADDITIONS.stream()
                .filter(addition -> addition.step() == step && addition.selector().test(biome))
                .map(Addition::feature)
                .toList();
    }

    private record Addition(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step,
            ResourceKey<PlacedFeature> feature) { }
}
