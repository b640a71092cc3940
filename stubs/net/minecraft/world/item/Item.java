// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    /**
     * The properties are dropped, while the game reads components such as stack size from them.
     */
    public Item(Item.Properties properties) { }

    @Override
    public Item asItem() { return this; }

    // Accepted, not kept: nothing here fights, mines or wears items.
    public static class Properties {

        public Properties setId(ResourceKey<Item> id) { return this; }

        public Properties useBlockDescriptionPrefix() { return this; }

        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) { return this; }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) { return this; }

        public Properties spear(ToolMaterial material, float attackDuration, float damageMultiplier, float delay,
                float dismountTime, float dismountThreshold, float knockbackTime, float knockbackThreshold,
                float damageTime, float damageThreshold) { return this; }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) { return this; }

        public Properties equippable(EquipmentSlot slot) { return this; }
    }
}
