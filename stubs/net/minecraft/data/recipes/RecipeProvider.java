// Minecraft stand-in.
package net.minecraft.data.recipes;

import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    protected final HolderLookup.Provider registries;
    protected final RecipeOutput output;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.registries = registries;
        this.output = output;
    }

    public abstract void buildRecipes();

    public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result, 1);
    }

    protected void oreSmelting(List<ItemLike> ingredients, RecipeCategory category, CookingBookCategory cookingCategory,
            ItemLike result, float experience, int cookingTime, String group) {
        oreCooking("minecraft:smelting", "_from_smelting", ingredients, category, cookingCategory, result, experience,
                cookingTime, group);
    }

    protected void oreBlasting(List<ItemLike> ingredients, RecipeCategory category, CookingBookCategory cookingCategory,
            ItemLike result, float experience, int cookingTime, String group) {
        oreCooking("minecraft:blasting", "_from_blasting", ingredients, category, cookingCategory, result, experience,
                cookingTime, group);
    }

    private void oreCooking(String type, String suffix, List<ItemLike> ingredients, RecipeCategory category,
            CookingBookCategory cookingCategory, ItemLike result, float experience, int cookingTime, String group) {
        for (ItemLike ingredient : ingredients) {
            output.accept(getItemName(result) + suffix + "_" + getItemName(ingredient), category,
                    new CookingRecipe(type, cookingCategory, group, ingredient.asItem(), new Result(result.asItem(), 1),
                            experience, cookingTime),
                    Map.of(getHasName(ingredient), has(ingredient)));
        }
    }

    protected void nineBlockStorageRecipes(RecipeCategory unpackedCategory, ItemLike unpacked,
            RecipeCategory packedCategory, ItemLike packed) {
        output.accept(getItemName(unpacked), unpackedCategory,
                new ShapelessRecipe("minecraft:crafting_shapeless", unpackedCategory, List.of(packed.asItem()),
                        new Result(unpacked.asItem(), 9)),
                Map.of(getHasName(packed), has(packed)));
        shaped(packedCategory, packed)
                .define('#', unpacked)
                .pattern("###")
                .pattern("###")
                .pattern("###")
                .unlockedBy(getHasName(unpacked), has(unpacked))
                .save(output);
    }

    protected Criterion<?> has(ItemLike item) {
        return new Criterion<>("minecraft:inventory_changed",
                Map.of("items", List.of(Map.of("items", BuiltInRegistries.ITEM.getKey(item.asItem()).toString()))));
    }

    protected static String getHasName(ItemLike item) { return "has_" + getItemName(item); }

    protected static String getItemName(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).path(); }

    record Result(Item id, int count) { }

    record CookingRecipe(String type, CookingBookCategory category, String group, Item ingredient, Result result,
            float experience, int cookingtime) { }

    /**
     * Gson writes category as the RecipeCategory, for example building_blocks, where Minecraft
     * writes the crafting book category mapped from it, such as building.
     */
    record ShapelessRecipe(String type, RecipeCategory category, List<Item> ingredients, Result result) { }
}
