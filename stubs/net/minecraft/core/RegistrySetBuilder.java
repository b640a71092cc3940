// Minecraft stand-in.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<?>, RegistryBootstrap<?>> bootstraps = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        bootstraps.put(key, bootstrap);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public HolderLookup.Provider build() {
        Map<Identifier, Entries<?>> registries = new HashMap<>();
        HolderLookup.Provider provider = new HolderLookup.Provider() {
            @Override
            public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
                Entries<?> entries = registries.get(key.identifier());
                if (entries == null) { throw new IllegalStateException("Missing registry " + key.identifier()); }
                return (HolderLookup.RegistryLookup<T>) entries;
            }
        };
        // A bootstrap sees only earlier registries and already registered elements; Minecraft
        // hands out references that later registrations bind.
        bootstraps.forEach((key, bootstrap) -> {
            Entries entries = new Entries<>(provider);
            registries.put(key.identifier(), entries);
            bootstrap.run(entries);
        });
        return provider;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    private static final class Entries<T> implements HolderLookup.RegistryLookup<T>, BootstrapContext<T> {
        private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
        private final HolderLookup.Provider provider;

        private Entries(HolderLookup.Provider provider) { this.provider = provider; }

        @Override
        public Holder.Reference<T> register(ResourceKey<T> key, T value) {
            Holder.Reference<T> reference = new Holder.Reference<>(key, value);
            if (byKey.putIfAbsent(key, reference) != null) {
                throw new IllegalStateException("Duplicate registration " + key.identifier());
            }
            return reference;
        }

        @Override
        public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
            return provider.lookupOrThrow(registryKey);
        }

        @Override
        public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return Optional.ofNullable(byKey.get(key)); }

        @Override
        public Stream<Holder.Reference<T>> listElements() { return byKey.values().stream(); }
    }
}
