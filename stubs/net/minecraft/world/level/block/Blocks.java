// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block NETHERRACK = vanilla("netherrack");
    public static final Block END_STONE = vanilla("end_stone");

    public static Block register(ResourceKey<Block> key, Function<BlockBehaviour.Properties, Block> factory,
            BlockBehaviour.Properties properties) {
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
    }

    /**
     * Vanilla blocks get bare properties here, not the game's strength and sound.
     */
    private static Block vanilla(String path) {
        return register(ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(path)), Block::new,
                BlockBehaviour.Properties.of());
    }
}
