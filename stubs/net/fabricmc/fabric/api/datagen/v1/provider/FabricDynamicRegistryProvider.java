// Fabric API replacement.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;

public abstract class FabricDynamicRegistryProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    public FabricDynamicRegistryProvider(FabricPackOutput output,
            CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(HolderLookup.Provider registries, Entries entries);

    @Override
    public void run() {
        Entries entries = new Entries();
        configure(registriesFuture.join(), entries);
        for (Holder.Reference<?> entry : entries.entries) {
            Identifier id = entry.key().identifier();
            // Gson encodes each value field by field, where Fabric's provider encodes entries with
            // their registry's codec.
            output.writeJson(id.namespace(), entry.key().registry().path() + "/" + id.path(), entry.value());
        }
    }

    public static final class Entries {
        private final List<Holder.Reference<?>> entries = new ArrayList<>();

        public <T> void addAll(HolderLookup.RegistryLookup<T> registry) {
            registry.listElements().forEach(entries::add);
        }
    }
}
