// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {

    // Accepted, not kept: nothing here mines blocks.
    public static class Properties {

        public static Properties of() { return new Properties(); }

        public Properties setId(ResourceKey<Block> id) { return this; }

        public Properties strength(float destroyTime, float explosionResistance) { return this; }

        public Properties requiresCorrectToolForDrops() { return this; }
    }
}
