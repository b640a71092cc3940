// Minecraft stand-in.
package net.minecraft.world.level.levelgen.placement;

public class CountPlacement extends PlacementModifier {
    private final int count;

    private CountPlacement(int count) {
        super("minecraft:count");
        this.count = count;
    }

    /**
     * Stores the plain int, where Minecraft wraps the count in a constant IntProvider.
     */
    public static CountPlacement of(int count) { return new CountPlacement(count); }
}
