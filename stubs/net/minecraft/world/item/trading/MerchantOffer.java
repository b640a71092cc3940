// Minecraft stand-in.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack baseCostA;
    private int specialPriceDiff;

    public MerchantOffer(ItemStack baseCostA, ItemStack result) {
        this.baseCostA = baseCostA;
    }

    public ItemStack getBaseCostA() { return baseCostA; }

    /**
     * Lacks the game's demand term and caps at 64, not at the item's stack size.
     */
    public ItemStack getCostA() {
        return new ItemStack(baseCostA.getItem(), Math.max(1, Math.min(64, baseCostA.getCount() + specialPriceDiff)));
    }

    public void addToSpecialPriceDiff(int add) { specialPriceDiff += add; }

    public void resetSpecialPriceDiff() { specialPriceDiff = 0; }
}
