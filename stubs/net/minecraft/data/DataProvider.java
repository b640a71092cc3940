// Minecraft stand-in.
package net.minecraft.data;

public interface DataProvider {
    /**
     * Minecraft's run takes a CachedOutput and returns a CompletableFuture.
     */
    void run();

    String getName();
}
