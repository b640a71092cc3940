// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public class Items {
    public static final Item STICK = vanilla("stick");
    public static final Item DIAMOND = vanilla("diamond");
    public static final Item GOLD_INGOT = vanilla("gold_ingot");

    public static Item registerItem(ResourceKey<Item> key, Function<Item.Properties, Item> factory,
            Item.Properties properties) {
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
    }

    public static Item registerBlock(Block block) {
        return registerItem(ResourceKey.create(Registries.ITEM, BuiltInRegistries.BLOCK.getKey(block)),
                properties -> new BlockItem(block, properties), new Item.Properties().useBlockDescriptionPrefix());
    }

    private static Item vanilla(String path) {
        return registerItem(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(path)), Item::new,
                new Item.Properties());
    }
}
