// Minecraft stand-in.
package net.minecraft.world.level.levelgen.placement;

/**
 * Lacks Minecraft's abstract getPositions and type methods, so no subclass here places anything.
 */
public abstract class PlacementModifier {
    private final String type;

    protected PlacementModifier(String type) { this.type = type; }
}
