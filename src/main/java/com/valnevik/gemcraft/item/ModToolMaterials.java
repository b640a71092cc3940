/*
 * Defines three gem tool materials with the same stats (durability 1561, mining speed 8.0, attack
 * damage bonus 3.0, enchantment value 10). They differ only in the block tag that marks blocks the
 * tool cannot harvest drops from and in the item tag accepted for repair.
 */
package com.valnevik.gemcraft.item;

import com.valnevik.gemcraft.tags.ModTags;

import net.minecraft.world.item.ToolMaterial;

public class ModToolMaterials {

    /**
     * Each material repeats its numbers on its own, so a stat change meant for every gem tool has
     * to be made in all three constructors.
     */
    public static final ToolMaterial RUBY = new ToolMaterial(
            ModTags.Blocks.INCORRECT_FOR_RUBY_TOOL,    // incorrectBlocksForDrops
            1561,                       // durability
            8.0F,                       // miningSpeed
            3.0F,                       // attackDamageBonus
            10,                         // enchantmentValue
            ModTags.Items.RUBY_REPAIR // repair ingredient
    );
    public static final ToolMaterial SAPPHIRE = new ToolMaterial(
            ModTags.Blocks.INCORRECT_FOR_SAPPHIRE_TOOL,    // incorrectBlocksForDrops
            1561,                       // durability
            8.0F,                       // miningSpeed
            3.0F,                       // attackDamageBonus
            10,                         // enchantmentValue
            ModTags.Items.SAPPHIRE_REPAIR // repair ingredient
    );
    public static final ToolMaterial TOPAZ = new ToolMaterial(
            ModTags.Blocks.INCORRECT_FOR_TOPAZ_TOOL,    // incorrectBlocksForDrops
            1561,                       // durability
            8.0F,                       // miningSpeed
            3.0F,                       // attackDamageBonus
            10,                         // enchantmentValue
            ModTags.Items.TOPAZ_REPAIR // repair ingredient
    );
}
