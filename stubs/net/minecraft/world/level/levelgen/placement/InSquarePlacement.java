// Minecraft stand-in.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {

    private InSquarePlacement() { super("minecraft:in_square"); }

    /**
     * Returns a new instance on each call, where Minecraft returns one shared instance.
     */
    public static InSquarePlacement spread() { return new InSquarePlacement(); }
}
