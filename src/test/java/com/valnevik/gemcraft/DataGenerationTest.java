/*
 * Runs the data generator once into a temporary folder shared by every test, then parses the JSON
 * files it wrote under data/gemcraft. The checks cover recipes, recipe advancements and ore
 * features.
 */
package com.valnevik.gemcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.launch.Knot;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the data generator through the "fabric-datagen" entrypoint of fabric.mod.json, as Fabric's
 * data generation does, and reads back what it wrote.
 */
class DataGenerationTest {
    @TempDir
    static Path output;

    @BeforeAll
    static void generate() throws Exception {
        // This runs a single time before all tests, so a failure here fails every test in the
        // class.
        Knot.runDatagen(output);
    }

    @Test
    void recipesCarryTheValuesTheModGave() throws Exception {
        JsonObject smelting = read("recipe/ruby_from_smelting_ruby_ore");
        assertEquals("minecraft:smelting", smelting.get("type").getAsString());
        assertEquals(200, smelting.get("cookingtime").getAsInt());
        assertEquals(1.0F, smelting.get("experience").getAsFloat());
        // Blasting takes 100 ticks, half of smelting's 200, which is 10 seconds at 20 ticks a
        // second.
        assertEquals(100, read("recipe/ruby_from_blasting_ruby_ore").get("cookingtime").getAsInt());

        // One storage block crafts back into 9 gems.
        assertEquals(9, read("recipe/ruby").getAsJsonObject("result").get("count").getAsInt());
        assertEquals("gemcraft:ruby", read("recipe/ruby_block").getAsJsonObject("key").get("#").getAsString());
        // The leading # marks a tag, so any gem fits each G slot.
        assertEquals("#gemcraft:gems", read("recipe/magic_wand").getAsJsonObject("key").get("G").getAsString());
        assertEquals("[\"G G\",\"GGG\",\"GGG\"]", read("recipe/topaz_chestplate").get("pattern").toString());
        // The total of 62 recipe files changes whenever a recipe is added or removed.
        assertEquals(62, Files.list(output.resolve("data/gemcraft/recipe")).count());
    }

    @Test
    void recipesUnlockOnTheGemTheirCriterionNames() throws Exception {
        for (String recipe : new String[] {"tools/magic_wand", "combat/sapphire_sword"}) {
            JsonObject criteria = read("advancement/recipes/" + recipe).getAsJsonObject("criteria");
            for (String gem : criteria.keySet()) {
                // substring(4) drops the first four characters of the criterion name. A criterion
                // named has_ruby, for example, must test for gemcraft:ruby.
                assertEquals("gemcraft:" + gem.substring(4), criteria.getAsJsonObject(gem).getAsJsonObject("conditions")
                        .getAsJsonArray("items").get(0).getAsJsonObject().get("items").getAsString());
            }
        }
    }

    @Test
    void oreFeaturesAreWrittenWithTheirConfigurationAndPlacement() throws Exception {
        JsonObject large = read("worldgen/configured_feature/sapphire_ore_large").getAsJsonObject("config");
        assertEquals(12, large.get("size").getAsInt());
        assertEquals(0.7F, large.get("discard_chance_on_air_exposure").getAsFloat());
        // Targets are read by index: the first replaces stone-type blocks and the second places
        // the deepslate variant.
        assertEquals("minecraft:stone_ore_replaceables",
                large.getAsJsonArray("targets").get(0).getAsJsonObject().getAsJsonObject("target").get("tag").getAsString());
        assertEquals("gemcraft:sapphire_deepslate_ore",
                large.getAsJsonArray("targets").get(1).getAsJsonObject().getAsJsonObject("state").get("Name").getAsString());

        JsonObject nether = read("worldgen/placed_feature/topaz_nether_ore");
        assertEquals("gemcraft:topaz_nether_ore", nether.get("feature").getAsString());
        // Placement modifiers are read by position, so count must stay first and the height range
        // third.
        JsonObject count = nether.getAsJsonArray("placement").get(0).getAsJsonObject();
        assertEquals("minecraft:count", count.get("type").getAsString());
        assertEquals(10, count.get("count").getAsInt());
        assertEquals(128, nether.getAsJsonArray("placement").get(2).getAsJsonObject().getAsJsonObject("height")
                .getAsJsonObject("max_inclusive").get("absolute").getAsInt());
        // 12 overworld, 3 nether and 3 end features make 18, the same lists GemCraftStartTest
        // finds attached.
        assertEquals(18, Files.list(output.resolve("data/gemcraft/worldgen/placed_feature")).count());
    }

    private static JsonObject read(String path) throws Exception {
        // A path such as recipe/ruby maps to data/gemcraft/recipe/ruby.json. A missing file makes
        // readString throw.
        return JsonParser.parseString(Files.readString(output.resolve("data/gemcraft/" + path + ".json"))).getAsJsonObject();
    }
}
