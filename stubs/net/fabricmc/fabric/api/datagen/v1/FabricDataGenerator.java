// Fabric API replacement.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public final class FabricDataGenerator {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.registries = registries;
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public void run() { packs.forEach(pack -> pack.providers.values().forEach(DataProvider::run)); }

    public final class Pack {
        private final Map<String, DataProvider> providers = new LinkedHashMap<>();

        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, registries);
            // Names are checked only within this pack, while Minecraft's DataGenerator rejects a
            // provider name already used in any of its packs.
            if (providers.putIfAbsent(provider.getName(), provider) != null) {
                throw new IllegalStateException("Duplicate provider: " + provider.getName());
            }
            return provider;
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends DataProvider> {
            T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture);
        }
    }
}
