package com.valnevik.gemcraft.tags;

import com.valnevik.gemcraft.GemCraft;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Tag keys only name tags. What each tag holds lives in the data files under
 * data/gemcraft/tags, so a pack can change it without code.
 */
public class ModTags {

    public static class Blocks {
        /**
         * Blocks that drop nothing when mined with a gem tool. Each one holds diamond's list,
         * since the gem tiers have diamond's stats.
         */
        public static final TagKey<Block> INCORRECT_FOR_RUBY_TOOL = createTag("incorrect_for_ruby_tool");
        public static final TagKey<Block> INCORRECT_FOR_SAPPHIRE_TOOL = createTag("incorrect_for_sapphire_tool");
        public static final TagKey<Block> INCORRECT_FOR_TOPAZ_TOOL = createTag("incorrect_for_topaz_tool");

        private static TagKey<Block> createTag(String name) {
            return TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(GemCraft.MOD_ID, name));
        }
    }

    public static class Items {
        /**
         * All three gems. The magic wand recipe accepts any of them in each gem slot.
         */
        public static final TagKey<Item> GEMS = createTag("gems");
        public static final TagKey<Item> RUBY_REPAIR = createTag("ruby_repair");
        public static final TagKey<Item> SAPPHIRE_REPAIR = createTag("sapphire_repair");
        public static final TagKey<Item> TOPAZ_REPAIR = createTag("topaz_repair");

        private static TagKey<Item> createTag(String name) {
            return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(GemCraft.MOD_ID, name));
        }
    }
}
