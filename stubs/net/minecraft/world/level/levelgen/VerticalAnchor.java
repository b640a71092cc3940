// Minecraft stand-in.
package net.minecraft.world.level.levelgen;

public interface VerticalAnchor {

    static VerticalAnchor absolute(int y) { return new Absolute(y); }

    static VerticalAnchor aboveBottom(int offset) { return new AboveBottom(offset); }

    record Absolute(int absolute) implements VerticalAnchor { }

    record AboveBottom(int aboveBottom) implements VerticalAnchor { }
}
