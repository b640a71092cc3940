/*
 * Registers the mod's gems, the wand, the gem tools and armour and the crown in the item registry
 * as soon as the class loads, because every field's initializer calls register, which builds a
 * gemcraft key and passes a factory and properties to Items.registerItem. Fields run in file
 * order, so the registry sees the items in that order. Tool fields take their tier from
 * ModToolMaterials and armour fields take their material from ModArmorMaterials.
 * GemCraft.onInitialize calls registerModItems after ModBlocks.registerModBlocks, and the 35 items
 * here plus ModBlocks' 15 block items make the 50 gemcraft items that GemCraftStartTest counts.
 */
package com.valnevik.gemcraft.item;

import com.valnevik.gemcraft.GemCraft;

import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.equipment.ArmorType;

/**
 * Every gemcraft item apart from the block items, which ModBlocks registers with their blocks.
 */
public class ModItems {
    /**
     * The gems are plain items with default properties. GemCraftStartTest checks that each tier's
     * repair tag names the matching gem's id, such as gemcraft:ruby.
     */
    public static final Item RUBY = register("ruby", Item::new, new Item.Properties());
    public static final Item SAPPHIRE = register("sapphire", Item::new, new Item.Properties());
    public static final Item TOPAZ = register("topaz", Item::new, new Item.Properties());
    /**
     * The wand is a plain Item, so nothing in this code gives it behaviour of its own. Its recipe
     * accepts any gem through ModTags.Items.GEMS.
     */
    public static final Item MAGIC_WAND = register("magic_wand", Item::new, new Item.Properties());

    /**
     * Each gem's tools take their tier from ModToolMaterials. The damage and speed given here are
     * diamond's, since the tiers carry diamond's stats. Axes, shovels and hoes keep their own
     * classes for stripping, flattening and tilling.
     */
    public static final Item RUBY_SWORD = register("ruby_sword", Item::new,
            new Item.Properties().sword(ModToolMaterials.RUBY, 3.0F, -2.4F));
    /**
     * The attack speed is added to the player's base of 4 attacks a second. The pickaxe's -2.8
     * gives 1.2 a second, and the sword's -2.4 gives 1.6.
     */
    public static final Item RUBY_PICKAXE = register("ruby_pickaxe", Item::new,
            new Item.Properties().pickaxe(ModToolMaterials.RUBY, 1.0F, -2.8F));
    /**
     * register's factory only takes the properties, so tool classes that need more constructor
     * arguments are wrapped in a lambda that captures the tier and stats. The -3.0 speed leaves 1
     * attack a second.
     */
    public static final Item RUBY_AXE = register("ruby_axe",
            properties -> new AxeItem(ModToolMaterials.RUBY, 5.0F, -3.0F, properties), new Item.Properties());
    public static final Item RUBY_SHOVEL = register("ruby_shovel",
            properties -> new ShovelItem(ModToolMaterials.RUBY, 1.5F, -3.0F, properties), new Item.Properties());
    /**
     * A speed of 0.0 leaves the hoe at the base 4 attacks a second. The -3.0 damage is added to
     * the tier's bonus and the player's base damage.
     */
    public static final Item RUBY_HOE = register("ruby_hoe",
            properties -> new HoeItem(ModToolMaterials.RUBY, -3.0F, 0.0F, properties), new Item.Properties());
    /**
     * The nine numbers after the tier go to Item.Properties.spear as they stand. They are the same
     * for all three gems, as every tool's numbers are, and only the tier differs.
     */
    public static final Item RUBY_SPEAR = register("ruby_spear", Item::new,
            new Item.Properties().spear(ModToolMaterials.RUBY, 1.05F, 1.075F, 0.5F, 3.0F, 7.5F, 6.5F, 5.1F, 10.0F, 4.6F));
    public static final Item SAPPHIRE_SWORD = register("sapphire_sword", Item::new,
            new Item.Properties().sword(ModToolMaterials.SAPPHIRE, 3.0F, -2.4F));
    public static final Item SAPPHIRE_PICKAXE = register("sapphire_pickaxe", Item::new,
            new Item.Properties().pickaxe(ModToolMaterials.SAPPHIRE, 1.0F, -2.8F));
    public static final Item SAPPHIRE_AXE = register("sapphire_axe",
            properties -> new AxeItem(ModToolMaterials.SAPPHIRE, 5.0F, -3.0F, properties), new Item.Properties());
    public static final Item SAPPHIRE_SHOVEL = register("sapphire_shovel",
            properties -> new ShovelItem(ModToolMaterials.SAPPHIRE, 1.5F, -3.0F, properties), new Item.Properties());
    public static final Item SAPPHIRE_HOE = register("sapphire_hoe",
            properties -> new HoeItem(ModToolMaterials.SAPPHIRE, -3.0F, 0.0F, properties), new Item.Properties());
    public static final Item SAPPHIRE_SPEAR = register("sapphire_spear", Item::new,
            new Item.Properties().spear(ModToolMaterials.SAPPHIRE, 1.05F, 1.075F, 0.5F, 3.0F, 7.5F, 6.5F, 5.1F, 10.0F, 4.6F));
    public static final Item TOPAZ_SWORD = register("topaz_sword", Item::new,
            new Item.Properties().sword(ModToolMaterials.TOPAZ, 3.0F, -2.4F));
    public static final Item TOPAZ_PICKAXE = register("topaz_pickaxe", Item::new,
            new Item.Properties().pickaxe(ModToolMaterials.TOPAZ, 1.0F, -2.8F));
    public static final Item TOPAZ_AXE = register("topaz_axe",
            properties -> new AxeItem(ModToolMaterials.TOPAZ, 5.0F, -3.0F, properties), new Item.Properties());
    public static final Item TOPAZ_SHOVEL = register("topaz_shovel",
            properties -> new ShovelItem(ModToolMaterials.TOPAZ, 1.5F, -3.0F, properties), new Item.Properties());
    public static final Item TOPAZ_HOE = register("topaz_hoe",
            properties -> new HoeItem(ModToolMaterials.TOPAZ, -3.0F, 0.0F, properties), new Item.Properties());
    public static final Item TOPAZ_SPEAR = register("topaz_spear", Item::new,
            new Item.Properties().spear(ModToolMaterials.TOPAZ, 1.05F, 1.075F, 0.5F, 3.0F, 7.5F, 6.5F, 5.1F, 10.0F, 4.6F));

    /**
     * Armour pieces take their material from ModArmorMaterials, which decides their defense per
     * piece and what repairs them.
     */
    public static final Item RUBY_HELMET = register("ruby_helmet", Item::new,
            new Item.Properties().humanoidArmor(ModArmorMaterials.RUBY, ArmorType.HELMET));
    /**
     * humanoidArmor multiplies the material's durability of 33 by the piece's base. The chestplate
     * gets 16 × 33 = 528, and its 8 armour points come from the material's DEFENSE map.
     */
    public static final Item RUBY_CHESTPLATE = register("ruby_chestplate", Item::new,
            new Item.Properties().humanoidArmor(ModArmorMaterials.RUBY, ArmorType.CHESTPLATE));
    public static final Item RUBY_LEGGINGS = register("ruby_leggings", Item::new,
            new Item.Properties().humanoidArmor(ModArmorMaterials.RUBY, ArmorType.LEGGINGS));
    public static final Item RUBY_BOOTS = register("ruby_boots", Item::new,
            new Item.Properties().humanoidArmor(ModArmorMaterials.RUBY, ArmorType.BOOTS));
    public static final Item SAPPHIRE_HELMET = register("sapphire_helmet", Item::new,
            new Item.Properties().humanoidArmor(ModArmorMaterials.SAPPHIRE, ArmorType.HELMET));
    public static final Item SAPPHIRE_CHESTPLATE = register("sapphire_chestplate", Item::new,
            new Item.Properties().humanoidArmor(ModArmorMaterials.SAPPHIRE, ArmorType.CHESTPLATE));
    public static final Item SAPPHIRE_LEGGINGS = register("sapphire_leggings", Item::new,
            new Item.Properties().humanoidArmor(ModArmorMaterials.SAPPHIRE, ArmorType.LEGGINGS));
    public static final Item SAPPHIRE_BOOTS = register("sapphire_boots", Item::new,
            new Item.Properties().humanoidArmor(ModArmorMaterials.SAPPHIRE, ArmorType.BOOTS));
    public static final Item TOPAZ_HELMET = register("topaz_helmet", Item::new,
            new Item.Properties().humanoidArmor(ModArmorMaterials.TOPAZ, ArmorType.HELMET));
    public static final Item TOPAZ_CHESTPLATE = register("topaz_chestplate", Item::new,
            new Item.Properties().humanoidArmor(ModArmorMaterials.TOPAZ, ArmorType.CHESTPLATE));
    public static final Item TOPAZ_LEGGINGS = register("topaz_leggings", Item::new,
            new Item.Properties().humanoidArmor(ModArmorMaterials.TOPAZ, ArmorType.LEGGINGS));
    /**
     * Boots get 13 × 33 = 429 durability and 3 armour points from the same map.
     */
    public static final Item TOPAZ_BOOTS = register("topaz_boots", Item::new,
            new Item.Properties().humanoidArmor(ModArmorMaterials.TOPAZ, ArmorType.BOOTS));

    /**
     * Worn in the head slot, where VillagerCrownDiscountMixin looks for it when a player trades.
     */
    public static final Item DIAMOND_CROWN = register("diamond_crown", Item::new,
            new Item.Properties().equippable(EquipmentSlot.HEAD));

    /**
     * Each name must be unique in the gemcraft namespace. Any added or removed item also changes
     * the 50 that GemCraftStartTest expects.
     */
    private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
        // Items.registerItem sets the item's id on the properties before calling the factory. That
        // is why each lambda must pass on its own properties argument and not build a new
        // Properties.
        return Items.registerItem(
                ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(GemCraft.MOD_ID, name)),
                factory,
                properties
        );
    }

    /**
     * The fields above register when this class loads. Calling this from the initializer makes
     * that happen at start.
     */
    public static void registerModItems() {
    }
}
