// Fabric API replacement.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;

public abstract class FabricRecipeProvider implements DataProvider {
    protected final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    public FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput exporter);

    @Override
    public void run() {
        String modId = output.getModId();
        Set<String> names = new HashSet<>();
        createRecipeProvider(registriesFuture.join(), (name, category, recipe, criteria) -> {
            if (!names.add(name)) { throw new IllegalStateException("Duplicate recipe " + name); }
            output.writeJson(modId, "recipe/" + name, recipe);
            // The advancement lacks Minecraft's parent and its has_the_recipe criterion; the
            // single inner list still means any criterion unlocks it.
            output.writeJson(modId, "advancement/recipes/" + category.name().toLowerCase(Locale.ROOT) + "/" + name,
                    Map.of("criteria", criteria,
                            "requirements", List.of(List.copyOf(criteria.keySet())),
                            "rewards", Map.of("recipes", List.of(modId + ":" + name))));
        }).buildRecipes();
    }
}
