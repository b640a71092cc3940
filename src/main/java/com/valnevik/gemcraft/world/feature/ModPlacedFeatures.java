/*
 * Defines one placed-feature registry key per gem variant and, during registry bootstrapping,
 * binds each key to a configured ore feature plus a list of placement modifiers. Those modifiers
 * decide how many attempts a chunk gets, where in the chunk they land, and at what height.
 * bootstrap resolves each configured feature by the matching key from ModConfiguredFeatures, so
 * those features must be present in the same bootstrap lookup or getOrThrow fails. The six
 * placement helpers are shared by all three gems, so editing one changes that variant for ruby,
 * sapphire and topaz at once.
 */
package com.valnevik.gemcraft.world.feature;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModPlacedFeatures {

    /**
     * Each key names an entry in the placed-feature registry under the gemcraft namespace; biome
     * modifications and generated data refer to the feature by this identifier, so renaming the
     * string breaks those links.
     */
    public static final ResourceKey<PlacedFeature> RUBY_ORE_PLACED_KEY =
            key("ruby_ore");

    public static final ResourceKey<PlacedFeature> RUBY_ORE_MEDIUM_PLACED_KEY =
            key("ruby_ore_medium");

    public static final ResourceKey<PlacedFeature> RUBY_ORE_LARGE_PLACED_KEY =
            key("ruby_ore_large");

    public static final ResourceKey<PlacedFeature> RUBY_ORE_BURIED_PLACED_KEY =
            key("ruby_ore_buried");

    /**
     * Nether and end keys get a single placement profile each, unlike the four-size split used in
     * the overworld.
     */
    public static final ResourceKey<PlacedFeature> RUBY_NETHER_ORE_PLACED_KEY =
            key("ruby_nether_ore");

    public static final ResourceKey<PlacedFeature> RUBY_END_ORE_PLACED_KEY =
            key("ruby_end_ore");

    public static final ResourceKey<PlacedFeature> SAPPHIRE_ORE_PLACED_KEY =
            key("sapphire_ore");

    public static final ResourceKey<PlacedFeature> SAPPHIRE_ORE_MEDIUM_PLACED_KEY =
            key("sapphire_ore_medium");

    public static final ResourceKey<PlacedFeature> SAPPHIRE_ORE_LARGE_PLACED_KEY =
            key("sapphire_ore_large");

    public static final ResourceKey<PlacedFeature> SAPPHIRE_ORE_BURIED_PLACED_KEY =
            key("sapphire_ore_buried");

    public static final ResourceKey<PlacedFeature> SAPPHIRE_NETHER_ORE_PLACED_KEY =
            key("sapphire_nether_ore");

    public static final ResourceKey<PlacedFeature> SAPPHIRE_END_ORE_PLACED_KEY =
            key("sapphire_end_ore");

    public static final ResourceKey<PlacedFeature> TOPAZ_ORE_PLACED_KEY =
            key("topaz_ore");

    public static final ResourceKey<PlacedFeature> TOPAZ_ORE_MEDIUM_PLACED_KEY =
            key("topaz_ore_medium");

    public static final ResourceKey<PlacedFeature> TOPAZ_ORE_LARGE_PLACED_KEY =
            key("topaz_ore_large");

    public static final ResourceKey<PlacedFeature> TOPAZ_ORE_BURIED_PLACED_KEY =
            key("topaz_ore_buried");

    public static final ResourceKey<PlacedFeature> TOPAZ_NETHER_ORE_PLACED_KEY =
            key("topaz_nether_ore");

    public static final ResourceKey<PlacedFeature> TOPAZ_END_ORE_PLACED_KEY =
            key("topaz_end_ore");

    /**
     * Holders are resolved by key, so a configured feature missing from the lookup makes
     * getOrThrow throw and aborts the bootstrap instead of registering a partial set.
     */
    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures =
                context.lookup(Registries.CONFIGURED_FEATURE);

        // Each gem follows the same sequence (small, medium, large, buried, nether, end), pairing
        // the gem's configured feature with the placement profile of the same kind.
        register(context, RUBY_ORE_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.RUBY_ORE_SMALL_KEY),
                smallOrePlacement());

        register(context, RUBY_ORE_MEDIUM_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.RUBY_ORE_MEDIUM_KEY),
                mediumOrePlacement());

        register(context, RUBY_ORE_LARGE_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.RUBY_ORE_LARGE_KEY),
                largeOrePlacement());

        register(context, RUBY_ORE_BURIED_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.RUBY_ORE_BURIED_KEY),
                buriedOrePlacement());

        register(context, RUBY_NETHER_ORE_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.RUBY_NETHER_ORE_KEY),
                netherOrePlacement());

        register(context, RUBY_END_ORE_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.RUBY_END_ORE_KEY),
                endOrePlacement());

        register(context, SAPPHIRE_ORE_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.SAPPHIRE_ORE_SMALL_KEY),
                smallOrePlacement());

        register(context, SAPPHIRE_ORE_MEDIUM_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.SAPPHIRE_ORE_MEDIUM_KEY),
                mediumOrePlacement());

        register(context, SAPPHIRE_ORE_LARGE_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.SAPPHIRE_ORE_LARGE_KEY),
                largeOrePlacement());

        register(context, SAPPHIRE_ORE_BURIED_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.SAPPHIRE_ORE_BURIED_KEY),
                buriedOrePlacement());

        register(context, SAPPHIRE_NETHER_ORE_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.SAPPHIRE_NETHER_ORE_KEY),
                netherOrePlacement());

        register(context, SAPPHIRE_END_ORE_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.SAPPHIRE_END_ORE_KEY),
                endOrePlacement());

        register(context, TOPAZ_ORE_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.TOPAZ_ORE_SMALL_KEY),
                smallOrePlacement());

        register(context, TOPAZ_ORE_MEDIUM_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.TOPAZ_ORE_MEDIUM_KEY),
                mediumOrePlacement());

        register(context, TOPAZ_ORE_LARGE_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.TOPAZ_ORE_LARGE_KEY),
                largeOrePlacement());

        register(context, TOPAZ_ORE_BURIED_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.TOPAZ_ORE_BURIED_KEY),
                buriedOrePlacement());

        register(context, TOPAZ_NETHER_ORE_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.TOPAZ_NETHER_ORE_KEY),
                netherOrePlacement());

        register(context, TOPAZ_END_ORE_PLACED_KEY,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.TOPAZ_END_ORE_KEY),
                endOrePlacement());
    }

    /**
     * Seven attempts per chunk, each moved to a random x/z inside the chunk and then given a
     * triangular-distributed height between 80 blocks below and 80 above the dimension's bottom,
     * peaking at the bottom itself. With a bottom at Y -64 the range is -144 to 16, so about half
     * the sampled heights fall below the world; the usable band is -64 to 16, densest near -64.
     */
    private static List<PlacementModifier> smallOrePlacement() {
        // BiomeFilter sits last so it tests the biome at the final position, dropping the attempt
        // unless that biome lists this placed feature, which is what ModWorldGeneration adds.
        return List.of(
                CountPlacement.of(7),
                InSquarePlacement.spread(),
                HeightRangePlacement.triangle(
                        VerticalAnchor.aboveBottom(-80),
                        VerticalAnchor.aboveBottom(80)
                ),
                BiomeFilter.biome()
        );
    }

    /**
     * Two attempts per chunk at a height drawn evenly from absolute Y -64 to -4, independent of
     * where the dimension's bottom lies.
     */
    private static List<PlacementModifier> mediumOrePlacement() {
        return List.of(
                CountPlacement.of(2),
                InSquarePlacement.spread(),
                HeightRangePlacement.uniform(
                        VerticalAnchor.absolute(-64),
                        VerticalAnchor.absolute(-4)
                ),
                BiomeFilter.biome()
        );
    }

    /**
     * RarityFilter comes first, so the whole chunk either passes with chance 1 in 9 and gets one
     * attempt or gets none; on average one large vein per nine chunks, with the same triangular
     * height as the small profile.
     */
    private static List<PlacementModifier> largeOrePlacement() {
        return List.of(
                RarityFilter.onAverageOnceEvery(9),
                InSquarePlacement.spread(),
                HeightRangePlacement.triangle(
                        VerticalAnchor.aboveBottom(-80),
                        VerticalAnchor.aboveBottom(80)
                ),
                BiomeFilter.biome()
        );
    }

    /**
     * Differs from the small profile only in count (4 instead of 7); any other difference in these
     * veins comes from the configured feature it is paired with.
     */
    private static List<PlacementModifier> buriedOrePlacement() {
        return List.of(
                CountPlacement.of(4),
                InSquarePlacement.spread(),
                HeightRangePlacement.triangle(
                        VerticalAnchor.aboveBottom(-80),
                        VerticalAnchor.aboveBottom(80)
                ),
                BiomeFilter.biome()
        );
    }

    /**
     * Ten attempts per chunk spread evenly over absolute Y -64 to 128; in a dimension whose bottom
     * is Y 0, the 64 of the 193 possible heights below 0 place nothing, leaving roughly 6.7
     * effective attempts.
     */
    private static List<PlacementModifier> netherOrePlacement() {
        return List.of(
                CountPlacement.of(10),
                InSquarePlacement.spread(),
                HeightRangePlacement.uniform(
                        VerticalAnchor.absolute(-64),
                        VerticalAnchor.absolute(128)
                ),
                BiomeFilter.biome()
        );
    }

    /**
     * Six attempts per chunk, uniform over absolute Y 0 to 80.
     */
    private static List<PlacementModifier> endOrePlacement() {
        return List.of(
                CountPlacement.of(6),
                InSquarePlacement.spread(),
                HeightRangePlacement.uniform(
                        VerticalAnchor.absolute(0),
                        VerticalAnchor.absolute(80)
                ),
                BiomeFilter.biome()
        );
    }

    /**
     * Builds the registry key gemcraft:<name>; for example, key("ruby_ore") yields
     * gemcraft:ruby_ore in the placed-feature registry.
     */
    private static ResourceKey<PlacedFeature> key(String name) {
        return ResourceKey.create(
                Registries.PLACED_FEATURE,
                Identifier.fromNamespaceAndPath("gemcraft", name)
        );
    }

    /**
     * Wraps the configured-feature holder and modifier list into a PlacedFeature registered under
     * key; at generation time the modifiers run in list order, each transforming the positions
     * produced by the one before.
     */
    private static void register(
            BootstrapContext<PlacedFeature> context,
            ResourceKey<PlacedFeature> key,
            Holder<ConfiguredFeature<?, ?>> configuredFeature,
            List<PlacementModifier> modifiers
    ) {
        context.register(
                key,
                new PlacedFeature(configuredFeature, modifiers)
        );
    }
}
