package com.valnevik.gemcraft.item;

import com.valnevik.gemcraft.GemCraft;
import com.valnevik.gemcraft.tags.ModTags;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * Holds the armour materials for the three gems. Like the tool tiers, they share diamond's stats,
 * so only the repair tag and the look of each set differ.
 */
public class ModArmorMaterials {

    /**
     * Armour points per piece, the same as diamond armour.
     */
    private static final Map<ArmorType, Integer> DEFENSE = Map.of(
            ArmorType.HELMET, 3,
            ArmorType.CHESTPLATE, 8,
            ArmorType.LEGGINGS, 6,
            ArmorType.BOOTS, 3
    );

    public static final ArmorMaterial RUBY = new ArmorMaterial(
            33,                                 // durability
            DEFENSE,                            // defense
            10,                                 // enchantmentValue
            SoundEvents.ARMOR_EQUIP_DIAMOND,    // equipSound
            2.0F,                               // toughness
            0.0F,                               // knockbackResistance
            ModTags.Items.RUBY_REPAIR,          // repairIngredient
            asset("ruby")                       // assetId
    );
    public static final ArmorMaterial SAPPHIRE = new ArmorMaterial(
            33,                                 // durability
            DEFENSE,                            // defense
            10,                                 // enchantmentValue
            SoundEvents.ARMOR_EQUIP_DIAMOND,    // equipSound
            2.0F,                               // toughness
            0.0F,                               // knockbackResistance
            ModTags.Items.SAPPHIRE_REPAIR,      // repairIngredient
            asset("sapphire")                   // assetId
    );
    public static final ArmorMaterial TOPAZ = new ArmorMaterial(
            33,                                 // durability
            DEFENSE,                            // defense
            10,                                 // enchantmentValue
            SoundEvents.ARMOR_EQUIP_DIAMOND,    // equipSound
            2.0F,                               // toughness
            0.0F,                               // knockbackResistance
            ModTags.Items.TOPAZ_REPAIR,         // repairIngredient
            asset("topaz")                      // assetId
    );

    /**
     * The asset id names the equipment model that draws the worn set, under the gemcraft
     * namespace.
     */
    private static ResourceKey<EquipmentAsset> asset(String name) {
        return ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath(GemCraft.MOD_ID, name));
    }
}
