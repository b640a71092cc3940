package com.valnevik.gemcraft;

import com.valnevik.gemcraft.block.ModBlocks;
import com.valnevik.gemcraft.item.ModItems;
import com.valnevik.gemcraft.world.feature.ModWorldGeneration;

import net.fabricmc.api.ModInitializer;

/**
 * The mod's start, named as the "main" entrypoint in fabric.mod.json. Blocks go first so that
 * their block items exist before anything refers to them.
 */
public class GemCraft implements ModInitializer {
    public static final String MOD_ID = "gemcraft";

    @Override
    public void onInitialize() {
        ModBlocks.registerModBlocks();
        ModItems.registerModItems();
        ModWorldGeneration.generateOres();
    }
}
