// Minecraft stand-in.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    private final Height height;

    private HeightRangePlacement(Height height) {
        super("minecraft:height_range");
        this.height = height;
    }

    /**
     * Both factories only store a type string and the two anchors, where Minecraft builds
     * UniformHeight or TrapezoidHeight providers.
     */
    public static HeightRangePlacement uniform(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(new Height("minecraft:uniform", minInclusive, maxInclusive));
    }

    public static HeightRangePlacement triangle(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(new Height("minecraft:trapezoid", minInclusive, maxInclusive));
    }

    private record Height(String type, VerticalAnchor minInclusive, VerticalAnchor maxInclusive) { }
}
