// Minecraft stand-in.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, String> key = new LinkedHashMap<>();
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.asItem();
        this.count = count;
    }

    public ShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) { return key(symbol, "#" + tag.location()); }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        return key(symbol, BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
    }

    private ShapedRecipeBuilder key(Character symbol, String ingredient) {
        // A space symbol is accepted here, while Minecraft reserves it for empty slots and throws
        // when it is defined.
        if (key.putIfAbsent(symbol, ingredient) != null) {
            throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        }
        return this;
    }

    public ShapedRecipeBuilder pattern(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void save(RecipeOutput output) {
        String name = RecipeProvider.getItemName(result);
        Set<Character> unused = new HashSet<>(key.keySet());
        for (String row : rows) {
            for (char symbol : row.toCharArray()) {
                if (symbol != ' ' && !key.containsKey(symbol)) {
                    throw new IllegalStateException("Pattern in recipe " + name + " uses undefined symbol '" + symbol + "'");
                }
                unused.remove(symbol);
            }
        }
        if (rows.isEmpty() || !unused.isEmpty()) {
            throw new IllegalStateException("Recipe " + name + " has no pattern or defines symbols it does not use " + unused);
        }
        if (criteria.isEmpty()) { throw new IllegalStateException("No way of obtaining recipe " + name); }
        output.accept(name, category, new ShapedRecipe("minecraft:crafting_shaped", category, key, rows,
                new RecipeProvider.Result(result, count)), criteria);
    }

    /**
     * Like RecipeProvider's records, category holds the RecipeCategory rather than the crafting
     * book category Minecraft writes.
     */
    record ShapedRecipe(String type, RecipeCategory category, Map<Character, String> key, List<String> pattern,
            RecipeProvider.Result result) { }
}
