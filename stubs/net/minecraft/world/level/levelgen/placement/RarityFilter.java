// Minecraft stand-in.
package net.minecraft.world.level.levelgen.placement;

public class RarityFilter extends PlacementModifier {
    private final int chance;

    private RarityFilter(int chance) {
        super("minecraft:rarity_filter");
        this.chance = chance;
    }

    public static RarityFilter onAverageOnceEvery(int chance) { return new RarityFilter(chance); }
}
