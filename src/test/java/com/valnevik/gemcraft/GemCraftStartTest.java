/*
 * Starts the mod through its main entrypoint and checks the registries, the features attached to
 * each dimension, and the tag files the tool tiers name.
 */
package com.valnevik.gemcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnevik.gemcraft.block.ModBlocks;
import com.valnevik.gemcraft.item.ModItems;
import com.valnevik.gemcraft.item.ModToolMaterials;
import com.valnevik.gemcraft.world.feature.ModPlacedFeatures;

import java.io.InputStream;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.impl.launch.Knot;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.GenerationStep;

import org.junit.jupiter.api.Test;

/**
 * The mod started as Fabric Loader starts it: through fabric.mod.json and its "main" entrypoint.
 */
class GemCraftStartTest {

    @Test
    void startRegistersTheContentAndAttachesEachOreToItsDimension() throws Exception {
        Knot.start();

        // There are 12 ores (three gems in three dimensions, each overworld ore with a deepslate
        // variant) plus 3 storage blocks.
        assertEquals(15, countGemcraft(BuiltInRegistries.BLOCK));
        // The 15 block items plus the 35 items in ModItems make 50.
        assertEquals(50, countGemcraft(BuiltInRegistries.ITEM));
        assertSame(ModBlocks.TOPAZ_END_ORE.asItem(), BuiltInRegistries.ITEM.getValue(id("topaz_end_ore")));
        assertSame(ModItems.DIAMOND_CROWN, BuiltInRegistries.ITEM.getValue(id("diamond_crown")));

        GenerationStep.Decoration ores = GenerationStep.Decoration.UNDERGROUND_ORES;
        // Only key paths are compared, as an ordered list, so the order in which generateOres
        // attaches features matters.
        List<String> overworld = BiomeModifications.featuresIn(LevelStem.OVERWORLD, ores).stream()
                .map(key -> key.identifier().path()).toList();
        assertEquals(List.of("ruby_ore", "ruby_ore_medium", "ruby_ore_large", "ruby_ore_buried",
                "sapphire_ore", "sapphire_ore_medium", "sapphire_ore_large", "sapphire_ore_buried",
                "topaz_ore", "topaz_ore_medium", "topaz_ore_large", "topaz_ore_buried"), overworld);
        // Nether and end are compared as full keys, in order.
        assertEquals(List.of(ModPlacedFeatures.RUBY_NETHER_ORE_PLACED_KEY, ModPlacedFeatures.SAPPHIRE_NETHER_ORE_PLACED_KEY,
                ModPlacedFeatures.TOPAZ_NETHER_ORE_PLACED_KEY), BiomeModifications.featuresIn(LevelStem.NETHER, ores));
        assertEquals(List.of(ModPlacedFeatures.RUBY_END_ORE_PLACED_KEY, ModPlacedFeatures.SAPPHIRE_END_ORE_PLACED_KEY,
                ModPlacedFeatures.TOPAZ_END_ORE_PLACED_KEY), BiomeModifications.featuresIn(LevelStem.END, ores));
    }

    /**
     * A tier's tags are only names: without their files the tools could not be repaired and
     * would mine like bare hands.
     */
    @Test
    void eachGemTierNamesTagsThatShipWithTheMod() throws Exception {
        assertTierTags(ModToolMaterials.RUBY, "gemcraft:ruby");
        assertTierTags(ModToolMaterials.SAPPHIRE, "gemcraft:sapphire");
        assertTierTags(ModToolMaterials.TOPAZ, "gemcraft:topaz");
    }

    private static void assertTierTags(ToolMaterial tier, String gem) throws Exception {
        // The text is searched for the id with its quotes, so "gemcraft:ruby" does not also match
        // an entry such as gemcraft:ruby_block.
        assertTrue(readTag(tier.repairItems(), "item").contains('"' + gem + '"'), gem);
        // The incorrect-blocks tag only has to exist on the classpath; its contents are not
        // checked.
        assertNotNull(readTag(tier.incorrectBlocksForDrops(), "block"));
    }

    private static String readTag(TagKey<?> tag, String folder) throws Exception {
        // For example, the item tag gemcraft:ruby_repair resolves to
        // data/gemcraft/tags/item/ruby_repair.json.
        String path = "data/" + tag.location().namespace() + "/tags/" + folder + "/" + tag.location().path() + ".json";
        try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
            assertNotNull(in, path);
            return new String(in.readAllBytes());
        }
    }

    private static long countGemcraft(Registry<?> registry) {
        // This counts registry keys whose namespace is gemcraft, whoever registered them.
        return registry.keySet().stream().filter(id -> id.namespace().equals(GemCraft.MOD_ID)).count();
    }

    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(GemCraft.MOD_ID, path);
    }
}
