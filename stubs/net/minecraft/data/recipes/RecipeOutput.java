// Minecraft stand-in.
package net.minecraft.data.recipes;

import java.util.Map;

import net.minecraft.advancements.Criterion;

public interface RecipeOutput {
    /**
     * Gets criteria, not the built Recipe and advancement Minecraft passes.
     */
    void accept(String name, RecipeCategory category, Object recipe, Map<String, Criterion<?>> criteria);
}
