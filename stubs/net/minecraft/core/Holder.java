// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    record Direct<T>(T value) implements Holder<T> { }

    /**
     * Always bound, unlike Minecraft's Reference, which can be unbound.
     */
    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> { }
}
