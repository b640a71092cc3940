/*
 * Builds the ruby, sapphire and topaz recipes when the data generator runs. The Fabric base class
 * gets the registry lookup future in its constructor. Once that lookup resolves, the base class
 * calls createRecipeProvider, and the anonymous RecipeProvider it returns writes every recipe into
 * the given RecipeOutput from buildRecipes. Ore blocks cook into gems in a furnace or blast
 * furnace, gems pack into storage blocks and back, and shaped recipes turn gems, sticks and
 * vanilla materials into a wand, tools, weapons, armor and a crown. The class keeps no fields, so
 * each recipe depends only on the builder calls made in buildRecipes.
 */
package com.valnevik.gemcraft.datagen;

import com.valnevik.gemcraft.block.ModBlocks;
import com.valnevik.gemcraft.item.ModItems;
import com.valnevik.gemcraft.tags.ModTags;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.level.ItemLike;

public class ModRecipeProvider extends FabricRecipeProvider {
    /**
     * Both arguments go straight to the Fabric base class, which waits for the registry future
     * before it asks for the recipe provider below.
     */
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Receives the resolved registries and the sink that collects finished recipes. A new
     * anonymous provider is built on each call, so its buildRecipes writes only to that call's
     * output.
     */
    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        return new RecipeProvider(registries, output) {

            // Each builder chain below ends in save(output), and only that call hands the recipe
            // to the sink. A chain without save adds nothing. Vanilla rejects a recipe id that is
            // saved twice in one pass, so each result item appears only once in a shaped recipe
            // here.
            @Override
            public void buildRecipes() {
                // Each list holds the four ore blocks that cook into one gem. The same list feeds
                // both smelting and blasting below, so a block added to a list gets both recipes.
                List<ItemLike> RUBY_SMELTABLES = List.of(ModBlocks.RUBY_ORE, ModBlocks.RUBY_DEEPSLATE_ORE,
                        ModBlocks.RUBY_NETHER_ORE, ModBlocks.RUBY_END_ORE);
                List<ItemLike> SAPPHIRE_SMELTABLES = List.of(ModBlocks.SAPPHIRE_ORE, ModBlocks.SAPPHIRE_DEEPSLATE_ORE,
                        ModBlocks.SAPPHIRE_NETHER_ORE, ModBlocks.SAPPHIRE_END_ORE);
                List<ItemLike> TOPAZ_SMELTABLES = List.of(ModBlocks.TOPAZ_ORE, ModBlocks.TOPAZ_DEEPSLATE_ORE,
                        ModBlocks.TOPAZ_NETHER_ORE, ModBlocks.TOPAZ_END_ORE);



                // oreSmelting emits one recipe per list entry, so each line yields four recipes
                // and the three lines yield twelve. Each recipe id includes its input item, which
                // keeps the four apart. The float 1f is the experience per item cooked, and 200 is
                // the cook time in ticks, ten seconds at 20 ticks per second. The final string
                // groups the recipes in the recipe book.
                oreSmelting(RUBY_SMELTABLES, RecipeCategory.MISC,  CookingBookCategory.BLOCKS, ModItems.RUBY, 1f, 200, "ruby");
                oreSmelting(SAPPHIRE_SMELTABLES, RecipeCategory.MISC, CookingBookCategory.BLOCKS, ModItems.SAPPHIRE,1f, 200, "sapphire");
                oreSmelting(TOPAZ_SMELTABLES, RecipeCategory.MISC, CookingBookCategory.BLOCKS ,ModItems.TOPAZ, 1f , 200, "topaz");

                // These are blast furnace versions for the same inputs: 100 ticks, which is five
                // seconds and half the furnace time, with the same 1f experience. Blasting ids
                // name a different cooking kind, so they do not clash with the smelting ids for
                // the same ore.
                oreBlasting(RUBY_SMELTABLES, RecipeCategory.MISC, CookingBookCategory.BLOCKS,ModItems.RUBY, 1f, 100, "ruby");
                oreBlasting(SAPPHIRE_SMELTABLES, RecipeCategory.MISC, CookingBookCategory.BLOCKS,ModItems.SAPPHIRE, 1f, 100, "sapphire");
                oreBlasting(TOPAZ_SMELTABLES, RecipeCategory.MISC, CookingBookCategory.BLOCKS, ModItems.TOPAZ, 1f, 100, "topaz");

                // Each call makes two recipes: a full 3x3 grid of nine gems into the storage
                // block, and the block back into nine gems. The first category files the gem-side
                // recipe and the second files the block-side recipe, so the round trip neither
                // gains nor loses gems.
                nineBlockStorageRecipes(RecipeCategory.MISC, ModItems.RUBY, RecipeCategory.BUILDING_BLOCKS, ModBlocks.RUBY_BLOCK);
                nineBlockStorageRecipes(RecipeCategory.MISC, ModItems.SAPPHIRE, RecipeCategory.BUILDING_BLOCKS, ModBlocks.SAPPHIRE_BLOCK);
                nineBlockStorageRecipes(RecipeCategory.MISC, ModItems.TOPAZ, RecipeCategory.BUILDING_BLOCKS, ModBlocks.TOPAZ_BLOCK);




                // G slots take any item in the gems tag, not one fixed gem, so mixed gems work.
                // For example, a ruby, a sapphire and a topaz in the G slots plus two sticks give
                // one wand. Recipe unlock criteria are alternatives, so holding any one of the
                // three gems unlocks the recipe.
                shaped(RecipeCategory.TOOLS, ModItems.MAGIC_WAND)
                        .pattern(" GG")
                        .pattern(" #G")
                        .pattern("#  ")
                        .define('#', Items.STICK)
                        .define('G', ModTags.Items.GEMS)
                        .unlockedBy(getHasName(ModItems.TOPAZ), has(ModItems.TOPAZ))
                        .unlockedBy(getHasName(ModItems.RUBY), has(ModItems.RUBY))
                        .unlockedBy(getHasName(ModItems.SAPPHIRE), has(ModItems.SAPPHIRE))
                        .save(output);

                // Vanilla's shaped builder demands that every pattern symbol has a define, that
                // every defined key appears in the pattern, and that there is at least one
                // unlockedBy criterion. It fails at save time otherwise. A one-column pattern can
                // sit in any column of the table. Its three rows mean it never fits the 2x2
                // inventory grid.
                shaped(RecipeCategory.COMBAT, ModItems.RUBY_SWORD)
                        .pattern("R")
                        .pattern("R")
                        .pattern("#")
                        .define('#', Items.STICK)
                        .define('R', ModItems.RUBY)
                        .unlockedBy(getHasName(ModItems.RUBY), has(ModItems.RUBY))
                        .save(output);

                // Three gems across the top and a two-stick handle down the middle: 3 rubies and 2
                // sticks per pickaxe.
                shaped(RecipeCategory.TOOLS, ModItems.RUBY_PICKAXE)
                        .pattern("RRR")
                        .pattern(" # ")
                        .pattern(" # ")
                        .define('#', Items.STICK)
                        .define('R', ModItems.RUBY)
                        .unlockedBy(getHasName(ModItems.RUBY), has(ModItems.RUBY))
                        .save(output);

                // Shaped matching also accepts the left-right mirror of a pattern. This layout
                // therefore also matches gems in the top row and middle-left with the sticks down
                // the right column, so either hand of the axe crafts.
                shaped(RecipeCategory.TOOLS, ModItems.RUBY_AXE)
                        .pattern("RR")
                        .pattern("#R")
                        .pattern("# ")
                        .define('#', Items.STICK)
                        .define('R', ModItems.RUBY)
                        .unlockedBy(getHasName(ModItems.RUBY), has(ModItems.RUBY))
                        .save(output);

                // One gem over two sticks, stacked in a single column like the sword, so it can go
                // in any of the three columns.
                shaped(RecipeCategory.TOOLS, ModItems.RUBY_SHOVEL)
                        .pattern("R")
                        .pattern("#")
                        .pattern("#")
                        .define('#', Items.STICK)
                        .define('R', ModItems.RUBY)
                        .unlockedBy(getHasName(ModItems.RUBY), has(ModItems.RUBY))
                        .save(output);

                // The pattern is two columns wide, so it fits in the left pair or right pair of
                // columns. Its mirror puts the second gem on the other side: 2 rubies and 2
                // sticks.
                shaped(RecipeCategory.TOOLS, ModItems.RUBY_HOE)
                        .pattern("RR")
                        .pattern("# ")
                        .pattern("# ")
                        .define('#', Items.STICK)
                        .define('R', ModItems.RUBY)
                        .unlockedBy(getHasName(ModItems.RUBY), has(ModItems.RUBY))
                        .save(output);

                // The spear runs corner to corner, so it fills the full 3x3 span and has only one
                // position. The gem sits top right with the sticks going down to the bottom left,
                // or the mirror of that with the gem top left.
                shaped(RecipeCategory.COMBAT, ModItems.RUBY_SPEAR)
                        .pattern("  R")
                        .pattern(" # ")
                        .pattern("#  ")
                        .define('#', Items.STICK)
                        .define('R', ModItems.RUBY)
                        .unlockedBy(getHasName(ModItems.RUBY), has(ModItems.RUBY))
                        .save(output);

                // Five gems in two rows. A two-row pattern matches in either the top two or the
                // bottom two rows of the table.
                shaped(RecipeCategory.COMBAT, ModItems.RUBY_HELMET)
                        .pattern("GGG")
                        .pattern("G G")
                        .define('G', ModItems.RUBY)
                        .unlockedBy(getHasName(ModItems.RUBY), has(ModItems.RUBY))
                        .save(output);

                // Eight gems, with the top middle left empty. Filling that slot as well gives nine
                // gems, which matches the storage block recipe instead.
                shaped(RecipeCategory.COMBAT, ModItems.RUBY_CHESTPLATE)
                        .pattern("G G")
                        .pattern("GGG")
                        .pattern("GGG")
                        .define('G', ModItems.RUBY)
                        .unlockedBy(getHasName(ModItems.RUBY), has(ModItems.RUBY))
                        .save(output);

                // Seven gems: a full top row and two side columns, with the middle of the lower
                // two rows left open.
                shaped(RecipeCategory.COMBAT, ModItems.RUBY_LEGGINGS)
                        .pattern("GGG")
                        .pattern("G G")
                        .pattern("G G")
                        .define('G', ModItems.RUBY)
                        .unlockedBy(getHasName(ModItems.RUBY), has(ModItems.RUBY))
                        .save(output);

                // Four gems in two rows with the middle column empty. Like the helmet, it can sit
                // in the upper or lower two rows.
                shaped(RecipeCategory.COMBAT, ModItems.RUBY_BOOTS)
                        .pattern("G G")
                        .pattern("G G")
                        .define('G', ModItems.RUBY)
                        .unlockedBy(getHasName(ModItems.RUBY), has(ModItems.RUBY))
                        .save(output);



                // These are the same layouts as the ruby set, with S bound to sapphire. Only the
                // symbol letter and the result items differ, so the ids taken from the results
                // stay distinct.
                shaped(RecipeCategory.COMBAT, ModItems.SAPPHIRE_SWORD)
                        .pattern("S")
                        .pattern("S")
                        .pattern("#")
                        .define('#', Items.STICK)
                        .define('S', ModItems.SAPPHIRE)
                        .unlockedBy(getHasName(ModItems.SAPPHIRE), has(ModItems.SAPPHIRE))
                        .save(output);

                shaped(RecipeCategory.TOOLS, ModItems.SAPPHIRE_PICKAXE)
                        .pattern("SSS")
                        .pattern(" # ")
                        .pattern(" # ")
                        .define('#', Items.STICK)
                        .define('S', ModItems.SAPPHIRE)
                        .unlockedBy(getHasName(ModItems.SAPPHIRE), has(ModItems.SAPPHIRE))
                        .save(output);

                shaped(RecipeCategory.TOOLS, ModItems.SAPPHIRE_AXE)
                        .pattern("SS")
                        .pattern("#S")
                        .pattern("# ")
                        .define('#', Items.STICK)
                        .define('S', ModItems.SAPPHIRE)
                        .unlockedBy(getHasName(ModItems.SAPPHIRE), has(ModItems.SAPPHIRE))
                        .save(output);

                shaped(RecipeCategory.TOOLS, ModItems.SAPPHIRE_SHOVEL)
                        .pattern("S")
                        .pattern("#")
                        .pattern("#")
                        .define('#', Items.STICK)
                        .define('S', ModItems.SAPPHIRE)
                        .unlockedBy(getHasName(ModItems.SAPPHIRE), has(ModItems.SAPPHIRE))
                        .save(output);

                shaped(RecipeCategory.TOOLS, ModItems.SAPPHIRE_HOE)
                        .pattern("SS")
                        .pattern("# ")
                        .pattern("# ")
                        .define('#', Items.STICK)
                        .define('S', ModItems.SAPPHIRE)
                        .unlockedBy(getHasName(ModItems.SAPPHIRE), has(ModItems.SAPPHIRE))
                        .save(output);

                shaped(RecipeCategory.COMBAT, ModItems.SAPPHIRE_SPEAR)
                        .pattern("  S")
                        .pattern(" # ")
                        .pattern("#  ")
                        .define('#', Items.STICK)
                        .define('S', ModItems.SAPPHIRE)
                        .unlockedBy(getHasName(ModItems.SAPPHIRE), has(ModItems.SAPPHIRE))
                        .save(output);

                // The armor patterns reuse G for the single gem here. In these recipes G means
                // sapphire, not the gems tag used by the wand.
                shaped(RecipeCategory.COMBAT, ModItems.SAPPHIRE_HELMET)
                        .pattern("GGG")
                        .pattern("G G")
                        .define('G', ModItems.SAPPHIRE)
                        .unlockedBy(getHasName(ModItems.SAPPHIRE), has(ModItems.SAPPHIRE))
                        .save(output);

                shaped(RecipeCategory.COMBAT, ModItems.SAPPHIRE_CHESTPLATE)
                        .pattern("G G")
                        .pattern("GGG")
                        .pattern("GGG")
                        .define('G', ModItems.SAPPHIRE)
                        .unlockedBy(getHasName(ModItems.SAPPHIRE), has(ModItems.SAPPHIRE))
                        .save(output);

                shaped(RecipeCategory.COMBAT, ModItems.SAPPHIRE_LEGGINGS)
                        .pattern("GGG")
                        .pattern("G G")
                        .pattern("G G")
                        .define('G', ModItems.SAPPHIRE)
                        .unlockedBy(getHasName(ModItems.SAPPHIRE), has(ModItems.SAPPHIRE))
                        .save(output);

                shaped(RecipeCategory.COMBAT, ModItems.SAPPHIRE_BOOTS)
                        .pattern("G G")
                        .pattern("G G")
                        .define('G', ModItems.SAPPHIRE)
                        .unlockedBy(getHasName(ModItems.SAPPHIRE), has(ModItems.SAPPHIRE))
                        .save(output);



                // This pattern is written three wide with blank side columns. When a pattern is
                // read, its empty outer columns are trimmed, so it matches the same placements as
                // the one-column ruby and sapphire swords.
                shaped(RecipeCategory.COMBAT, ModItems.TOPAZ_SWORD)
                        .pattern(" T ")
                        .pattern(" T ")
                        .pattern(" # ")
                        .define('#', Items.STICK)
                        .define('T', ModItems.TOPAZ)
                        .unlockedBy(getHasName(ModItems.TOPAZ), has(ModItems.TOPAZ))
                        .save(output);

                // Topaz tools repeat the ruby and sapphire shapes with T for topaz, and each one
                // unlocks once the player holds a topaz.
                shaped(RecipeCategory.TOOLS, ModItems.TOPAZ_PICKAXE)
                        .pattern("TTT")
                        .pattern(" # ")
                        .pattern(" # ")
                        .define('#', Items.STICK)
                        .define('T', ModItems.TOPAZ)
                        .unlockedBy(getHasName(ModItems.TOPAZ), has(ModItems.TOPAZ))
                        .save(output);

                shaped(RecipeCategory.TOOLS, ModItems.TOPAZ_AXE)
                        .pattern("TT")
                        .pattern("#T")
                        .pattern("# ")
                        .define('#', Items.STICK)
                        .define('T', ModItems.TOPAZ)
                        .unlockedBy(getHasName(ModItems.TOPAZ), has(ModItems.TOPAZ))
                        .save(output);

                shaped(RecipeCategory.TOOLS, ModItems.TOPAZ_SHOVEL)
                        .pattern("T")
                        .pattern("#")
                        .pattern("#")
                        .define('#', Items.STICK)
                        .define('T', ModItems.TOPAZ)
                        .unlockedBy(getHasName(ModItems.TOPAZ), has(ModItems.TOPAZ))
                        .save(output);

                shaped(RecipeCategory.TOOLS, ModItems.TOPAZ_HOE)
                        .pattern("TT")
                        .pattern("# ")
                        .pattern("# ")
                        .define('#', Items.STICK)
                        .define('T', ModItems.TOPAZ)
                        .unlockedBy(getHasName(ModItems.TOPAZ), has(ModItems.TOPAZ))
                        .save(output);

                shaped(RecipeCategory.COMBAT, ModItems.TOPAZ_SPEAR)
                        .pattern("  T")
                        .pattern(" # ")
                        .pattern("#  ")
                        .define('#', Items.STICK)
                        .define('T', ModItems.TOPAZ)
                        .unlockedBy(getHasName(ModItems.TOPAZ), has(ModItems.TOPAZ))
                        .save(output);

                // In the topaz armor, G means topaz. The gem counts match the other sets: five for
                // the helmet, eight for the chestplate, seven for the leggings and four for the
                // boots.
                shaped(RecipeCategory.COMBAT, ModItems.TOPAZ_HELMET)
                        .pattern("GGG")
                        .pattern("G G")
                        .define('G', ModItems.TOPAZ)
                        .unlockedBy(getHasName(ModItems.TOPAZ), has(ModItems.TOPAZ))
                        .save(output);

                shaped(RecipeCategory.COMBAT, ModItems.TOPAZ_CHESTPLATE)
                        .pattern("G G")
                        .pattern("GGG")
                        .pattern("GGG")
                        .define('G', ModItems.TOPAZ)
                        .unlockedBy(getHasName(ModItems.TOPAZ), has(ModItems.TOPAZ))
                        .save(output);

                shaped(RecipeCategory.COMBAT, ModItems.TOPAZ_LEGGINGS)
                        .pattern("GGG")
                        .pattern("G G")
                        .pattern("G G")
                        .define('G', ModItems.TOPAZ)
                        .unlockedBy(getHasName(ModItems.TOPAZ), has(ModItems.TOPAZ))
                        .save(output);

                // The crown after these boots uses vanilla diamond and gold with rubies: two
                // rubies beside a diamond over three gold ingots, unlocked by holding a ruby
                // alone.
                shaped(RecipeCategory.COMBAT, ModItems.TOPAZ_BOOTS)
                        .pattern("G G")
                        .pattern("G G")
                        .define('G', ModItems.TOPAZ)
                        .unlockedBy(getHasName(ModItems.TOPAZ), has(ModItems.TOPAZ))
                        .save(output);

                // crown
                shaped(RecipeCategory.COMBAT, ModItems.DIAMOND_CROWN)
                        .pattern("RDR")
                        .pattern("GGG")
                        .define('R', ModItems.RUBY)
                        .define('D' , Items.DIAMOND)
                        .define('G', Items.GOLD_INGOT)
                        .unlockedBy(getHasName(ModItems.RUBY), has(ModItems.RUBY))
                        .save(output);
            }
        };
    }

    /**
     * Names this provider among the data generator's providers. A run refuses two providers with
     * the same name, so this string must differ from the mod's other providers.
     */
    @Override
    public String getName() {
        return "GemCraft Recipes";
    }
}
