// Minecraft stand-in.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> ids = new IdentityHashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        if (registry.byId.putIfAbsent(key.identifier(), value) != null) {
            throw new IllegalStateException("Duplicate id " + key.identifier());
        }
        registry.ids.put(value, key.identifier());
        return value;
    }

    /**
     * Unregistered values give null; Minecraft's block and item registries return their default
     * id.
     */
    public Identifier getKey(T value) { return ids.get(value); }

    public T getValue(Identifier id) { return byId.get(id); }

    public Set<Identifier> keySet() { return byId.keySet(); }
}
