package com.valnevik.gemcraft.block;

import com.valnevik.gemcraft.GemCraft;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The gem ores of all three dimensions and the gem storage blocks. Each block is registered with
 * a block item of the same name, which is what the smelting and storage recipes take.
 */
public class ModBlocks {

    /**
     * Ores take as long to mine as vanilla stone and deepslate ores, and drop nothing unless mined
     * with the right tool.
     */
    public static final Block RUBY_ORE = register("ruby_ore", 3.0F, 3.0F);
    public static final Block RUBY_DEEPSLATE_ORE = register("ruby_deepslate_ore", 4.5F, 3.0F);
    public static final Block RUBY_NETHER_ORE = register("ruby_nether_ore", 3.0F, 3.0F);
    public static final Block RUBY_END_ORE = register("ruby_end_ore", 3.0F, 9.0F);
    public static final Block SAPPHIRE_ORE = register("sapphire_ore", 3.0F, 3.0F);
    public static final Block SAPPHIRE_DEEPSLATE_ORE = register("sapphire_deepslate_ore", 4.5F, 3.0F);
    public static final Block SAPPHIRE_NETHER_ORE = register("sapphire_nether_ore", 3.0F, 3.0F);
    public static final Block SAPPHIRE_END_ORE = register("sapphire_end_ore", 3.0F, 9.0F);
    public static final Block TOPAZ_ORE = register("topaz_ore", 3.0F, 3.0F);
    public static final Block TOPAZ_DEEPSLATE_ORE = register("topaz_deepslate_ore", 4.5F, 3.0F);
    public static final Block TOPAZ_NETHER_ORE = register("topaz_nether_ore", 3.0F, 3.0F);
    public static final Block TOPAZ_END_ORE = register("topaz_end_ore", 3.0F, 9.0F);

    /**
     * Storage blocks are as hard as a diamond block.
     */
    public static final Block RUBY_BLOCK = register("ruby_block", 5.0F, 6.0F);
    public static final Block SAPPHIRE_BLOCK = register("sapphire_block", 5.0F, 6.0F);
    public static final Block TOPAZ_BLOCK = register("topaz_block", 5.0F, 6.0F);

    private static Block register(String name, float destroyTime, float explosionResistance) {
        Block block = Blocks.register(
                ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(GemCraft.MOD_ID, name)),
                Block::new,
                BlockBehaviour.Properties.of().strength(destroyTime, explosionResistance).requiresCorrectToolForDrops()
        );
        Items.registerBlock(block);
        return block;
    }

    /**
     * The fields above register when this class loads. Calling this from the initializer makes
     * that happen at start, before anything else looks the blocks up.
     */
    public static void registerModBlocks() {
    }
}
