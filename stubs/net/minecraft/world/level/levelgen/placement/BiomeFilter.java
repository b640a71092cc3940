// Minecraft stand-in.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {

    private BiomeFilter() { super("minecraft:biome"); }

    /**
     * Returns a new instance on each call, where Minecraft returns one shared instance.
     */
    public static BiomeFilter biome() { return new BiomeFilter(); }
}
