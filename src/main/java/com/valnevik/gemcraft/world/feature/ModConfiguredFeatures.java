/*
 * Registers eighteen ore configured features under the gemcraft namespace. Ruby, sapphire and
 * topaz each get four overworld variants (small, medium, large and buried) that place the stone or
 * the deepslate ore depending on the host block, plus one netherrack variant and one end stone
 * variant. bootstrap builds four replacement rule tests once and shares them across all
 * registrations. oreConfig or singleOreConfig builds each configuration, and registerOre wraps it
 * in the vanilla ore feature under a key made by key(). The context passed to bootstrap must
 * belong to the configured-feature registry, since every key is created there.
 */
package com.valnevik.gemcraft.world.feature;

import com.valnevik.gemcraft.block.ModBlocks;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class ModConfiguredFeatures {
    /**
     * Each constant is a gemcraft identifier in the configured-feature registry. bootstrap
     * registers one feature for each of these eighteen keys, so adding a key also needs a matching
     * registerOre call.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> RUBY_ORE_SMALL_KEY = key("ruby_ore_small");
    public static final ResourceKey<ConfiguredFeature<?, ?>> RUBY_ORE_MEDIUM_KEY = key("ruby_ore_medium");
    public static final ResourceKey<ConfiguredFeature<?, ?>> RUBY_ORE_LARGE_KEY = key("ruby_ore_large");
    public static final ResourceKey<ConfiguredFeature<?, ?>> RUBY_ORE_BURIED_KEY = key("ruby_ore_buried");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SAPPHIRE_ORE_SMALL_KEY = key("sapphire_ore_small");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SAPPHIRE_ORE_MEDIUM_KEY = key("sapphire_ore_medium");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SAPPHIRE_ORE_LARGE_KEY = key("sapphire_ore_large");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SAPPHIRE_ORE_BURIED_KEY = key("sapphire_ore_buried");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TOPAZ_ORE_SMALL_KEY = key("topaz_ore_small");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TOPAZ_ORE_MEDIUM_KEY = key("topaz_ore_medium");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TOPAZ_ORE_LARGE_KEY = key("topaz_ore_large");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TOPAZ_ORE_BURIED_KEY = key("topaz_ore_buried");
    public static final ResourceKey<ConfiguredFeature<?, ?>> RUBY_NETHER_ORE_KEY = key("ruby_nether_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> RUBY_END_ORE_KEY = key("ruby_end_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SAPPHIRE_NETHER_ORE_KEY = key("sapphire_nether_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SAPPHIRE_END_ORE_KEY = key("sapphire_end_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TOPAZ_NETHER_ORE_KEY = key("topaz_nether_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TOPAZ_END_ORE_KEY = key("topaz_end_ore");

    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // The stone and deepslate tests match vanilla block tags, so any block in those tags can
        // host ore. The netherrack and end stone tests match only that one block.
        RuleTest stoneReplaceables = new TagMatchTest(BlockTags.STONE_ORE_REPLACEABLES);
        RuleTest deepslateReplaceables = new TagMatchTest(BlockTags.DEEPSLATE_ORE_REPLACEABLES);
        RuleTest netherrackReplaceables = new BlockMatchTest(Blocks.NETHERRACK);
        RuleTest endStoneReplaceables = new BlockMatchTest(Blocks.END_STONE);

        // Small, medium and large use sizes 4, 8 and 12 with discard chances 0.5, 0.5 and 0.7. The
        // discard chance is the probability that an ore block that would touch air is skipped, so
        // the large vein shows the least ore on cave walls.
        registerOre(context, RUBY_ORE_SMALL_KEY, oreConfig(
                stoneReplaceables,
                deepslateReplaceables,
                ModBlocks.RUBY_ORE.defaultBlockState(),
                ModBlocks.RUBY_DEEPSLATE_ORE.defaultBlockState(),
                4,
                0.5f
        ));
        registerOre(context, RUBY_ORE_MEDIUM_KEY, oreConfig(
                stoneReplaceables,
                deepslateReplaceables,
                ModBlocks.RUBY_ORE.defaultBlockState(),
                ModBlocks.RUBY_DEEPSLATE_ORE.defaultBlockState(),
                8,
                0.5f
        ));
        registerOre(context, RUBY_ORE_LARGE_KEY, oreConfig(
                stoneReplaceables,
                deepslateReplaceables,
                ModBlocks.RUBY_ORE.defaultBlockState(),
                ModBlocks.RUBY_DEEPSLATE_ORE.defaultBlockState(),
                12,
                0.7f
        ));
        // The buried variant uses size 8 with a discard chance of 1.0, so every ore block that
        // would touch air is skipped and the vein is never exposed.
        registerOre(context, RUBY_ORE_BURIED_KEY, oreConfig(
                stoneReplaceables,
                deepslateReplaceables,
                ModBlocks.RUBY_ORE.defaultBlockState(),
                ModBlocks.RUBY_DEEPSLATE_ORE.defaultBlockState(),
                8,
                1.0f
        ));
        // The nether and end variants use size 9 with discard chance 0.7 and a single target, so
        // they replace only netherrack or end stone.
        registerOre(context, RUBY_NETHER_ORE_KEY, singleOreConfig(
                netherrackReplaceables,
                ModBlocks.RUBY_NETHER_ORE.defaultBlockState(),
                9,
                0.7f
        ));
        registerOre(context, RUBY_END_ORE_KEY, singleOreConfig(
                endStoneReplaceables,
                ModBlocks.RUBY_END_ORE.defaultBlockState(),
                9,
                0.7f
        ));

        // Sapphire repeats the ruby sizes and discard chances exactly; only the ore block states
        // differ.
        registerOre(context, SAPPHIRE_ORE_SMALL_KEY, oreConfig(
                stoneReplaceables,
                deepslateReplaceables,
                ModBlocks.SAPPHIRE_ORE.defaultBlockState(),
                ModBlocks.SAPPHIRE_DEEPSLATE_ORE.defaultBlockState(),
                4,
                0.5f
        ));
        registerOre(context, SAPPHIRE_ORE_MEDIUM_KEY, oreConfig(
                stoneReplaceables,
                deepslateReplaceables,
                ModBlocks.SAPPHIRE_ORE.defaultBlockState(),
                ModBlocks.SAPPHIRE_DEEPSLATE_ORE.defaultBlockState(),
                8,
                0.5f
        ));
        registerOre(context, SAPPHIRE_ORE_LARGE_KEY, oreConfig(
                stoneReplaceables,
                deepslateReplaceables,
                ModBlocks.SAPPHIRE_ORE.defaultBlockState(),
                ModBlocks.SAPPHIRE_DEEPSLATE_ORE.defaultBlockState(),
                12,
                0.7f
        ));
        registerOre(context, SAPPHIRE_ORE_BURIED_KEY, oreConfig(
                stoneReplaceables,
                deepslateReplaceables,
                ModBlocks.SAPPHIRE_ORE.defaultBlockState(),
                ModBlocks.SAPPHIRE_DEEPSLATE_ORE.defaultBlockState(),
                8,
                1.0f
        ));
        registerOre(context, SAPPHIRE_NETHER_ORE_KEY, singleOreConfig(
                netherrackReplaceables,
                ModBlocks.SAPPHIRE_NETHER_ORE.defaultBlockState(),
                9,
                0.7f
        ));
        registerOre(context, SAPPHIRE_END_ORE_KEY, singleOreConfig(
                endStoneReplaceables,
                ModBlocks.SAPPHIRE_END_ORE.defaultBlockState(),
                9,
                0.7f
        ));

        // Topaz repeats the same sizes and discard chances again, so changing a vein shape for all
        // gems means editing all three groups.
        registerOre(context, TOPAZ_ORE_SMALL_KEY, oreConfig(
                stoneReplaceables,
                deepslateReplaceables,
                ModBlocks.TOPAZ_ORE.defaultBlockState(),
                ModBlocks.TOPAZ_DEEPSLATE_ORE.defaultBlockState(),
                4,
                0.5f
        ));
        registerOre(context, TOPAZ_ORE_MEDIUM_KEY, oreConfig(
                stoneReplaceables,
                deepslateReplaceables,
                ModBlocks.TOPAZ_ORE.defaultBlockState(),
                ModBlocks.TOPAZ_DEEPSLATE_ORE.defaultBlockState(),
                8,
                0.5f
        ));
        registerOre(context, TOPAZ_ORE_LARGE_KEY, oreConfig(
                stoneReplaceables,
                deepslateReplaceables,
                ModBlocks.TOPAZ_ORE.defaultBlockState(),
                ModBlocks.TOPAZ_DEEPSLATE_ORE.defaultBlockState(),
                12,
                0.7f
        ));
        registerOre(context, TOPAZ_ORE_BURIED_KEY, oreConfig(
                stoneReplaceables,
                deepslateReplaceables,
                ModBlocks.TOPAZ_ORE.defaultBlockState(),
                ModBlocks.TOPAZ_DEEPSLATE_ORE.defaultBlockState(),
                8,
                1.0f
        ));
        registerOre(context, TOPAZ_NETHER_ORE_KEY, singleOreConfig(
                netherrackReplaceables,
                ModBlocks.TOPAZ_NETHER_ORE.defaultBlockState(),
                9,
                0.7f
        ));
        registerOre(context, TOPAZ_END_ORE_KEY, singleOreConfig(
                endStoneReplaceables,
                ModBlocks.TOPAZ_END_ORE.defaultBlockState(),
                9,
                0.7f
        ));
    }

    /**
     * Builds a two-target configuration. At each position a vein tries, the target whose rule test
     * matches decides the block: stone ore for stone-tag hosts and deepslate ore for deepslate-tag
     * hosts. Positions matching neither test are left alone.
     */
    private static OreConfiguration oreConfig(
            RuleTest stoneReplaceables,
            RuleTest deepslateReplaceables,
            BlockState stoneState,
            BlockState deepslateState,
            int size,
            float discardChanceOnAirExposure
    ) {
        return new OreConfiguration(
                List.of(
                        OreConfiguration.target(stoneReplaceables, stoneState),
                        OreConfiguration.target(deepslateReplaceables, deepslateState)
                ),
                size,
                discardChanceOnAirExposure
        );
    }

    /**
     * Builds a configuration for a dimension with a single host block, using the OreConfiguration
     * constructor that takes one rule test and one state instead of a list of targets.
     */
    private static OreConfiguration singleOreConfig(
            RuleTest replaceables,
            BlockState blockState,
            int size,
            float discardChanceOnAirExposure
    ) {
        return new OreConfiguration(
                replaceables,
                blockState,
                size,
                discardChanceOnAirExposure
        );
    }

    private static void registerOre(
            BootstrapContext<ConfiguredFeature<?, ?>> context,
            ResourceKey<ConfiguredFeature<?, ?>> key,
            OreConfiguration configuration
    ) {
        // Every feature here uses the vanilla ore feature, so vein shape and placement logic come
        // from it and only the configuration differs between registrations.
        context.register(key, new ConfiguredFeature<>(Feature.ORE, configuration));
    }

    private static ResourceKey<ConfiguredFeature<?, ?>> key(String name) {
        // For example, key("topaz_end_ore") yields the identifier gemcraft:topaz_end_ore in the
        // configured-feature registry.
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, Identifier.fromNamespaceAndPath("gemcraft", name));
    }
}
