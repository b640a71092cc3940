package com.valnevik.gemcraft;

import com.valnevik.gemcraft.datagen.ModRecipeProvider;
import com.valnevik.gemcraft.datagen.ModWorldGenProvider;
import com.valnevik.gemcraft.world.feature.ModConfiguredFeatures;
import com.valnevik.gemcraft.world.feature.ModPlacedFeatures;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;

/**
 * The mod's "fabric-datagen" entrypoint: writes the recipes and the ore features as data.
 */
public class GemCraftDataGenerator implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(ModRecipeProvider::new);
        pack.addProvider(ModWorldGenProvider::new);
    }

    /**
     * Configured features go first: the placed-feature bootstrap looks each of them up, and a
     * lookup only sees the registries built before it.
     */
    @Override
    public void buildRegistry(RegistrySetBuilder registryBuilder) {
        registryBuilder.add(Registries.CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap);
        registryBuilder.add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap);
    }
}
