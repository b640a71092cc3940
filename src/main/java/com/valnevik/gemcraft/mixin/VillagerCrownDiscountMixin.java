/*
 * Adds a diamond-crown price cut to villager trading and keeps it current while a trade is open.
 * After the game computes special prices, the crown cuts each offer's first cost by a quarter, and
 * the player's discount state is recorded. On each server AI step with a trading player, the state
 * is recomputed from the Hero of the Village level and the crown. When it has changed, the code
 * clears the price adjustments, reruns the price calculation through the invoker (which fires the
 * TAIL injection again) and resends the offers to the player. Clearing must come before the rerun,
 * or adjustments from earlier runs would add up.
 */
package com.valnevik.gemcraft.mixin;

import com.valnevik.gemcraft.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Villager.class)
public abstract class VillagerCrownDiscountMixin {

    @Unique
    private static final float DIAMOND_CROWN_DISCOUNT = 0.25F;

    /**
     * Holds the state code from the last price calculation. Until a calculation runs it is
     * Integer.MIN_VALUE, which differs from the 0 or 1 that a player without the effect produces.
     */
    @Unique
    private int gemcraft$lastTradeDiscountState = Integer.MIN_VALUE;

    /**
     * Lets the refresh rerun the price calculation. Doing so also fires the TAIL injection below,
     * which reapplies the crown discount and stores the new state.
     */
    @Invoker("updateSpecialPrices")
    public abstract void gemcraft$invokeUpdateSpecialPrices(Player player);

    @Inject(method = "updateSpecialPrices", at = @At("TAIL"))
    private void gemcraft$applyDiamondCrownDiscount(Player player, CallbackInfo ci) {
        if (gemcraft$isWearingDiamondCrown(player)) {
            for (MerchantOffer offer : gemcraft$asAbstractVillager().getOffers()) {
                // The cut is a quarter of the base count, rounded down, with a minimum of one. A
                // base cost of 10 gives floor(2.5) = 2, and a base cost of 3 gives floor(0.75) =
                // 0, which is raised to 1.
                int reduction = Math.max(Mth.floor(offer.getBaseCostA().getCount() * DIAMOND_CROWN_DISCOUNT), 1);
                offer.addToSpecialPriceDiff(-reduction);
            }
        }

        // The state is stored even without a crown, so putting on or taking off the crown later
        // shows up as a change in the refresh.
        this.gemcraft$lastTradeDiscountState = gemcraft$getTradeDiscountState(player);
    }

    @Inject(method = "customServerAiStep", at = @At("TAIL"))
    private void gemcraft$refreshDiamondCrownDiscount(ServerLevel level, CallbackInfo ci) {
        Player tradingPlayer = gemcraft$asAbstractVillager().getTradingPlayer();
        if (tradingPlayer == null) {
            return;
        }

        int currentState = gemcraft$getTradeDiscountState(tradingPlayer);
        // When nothing has changed the step returns early, so prices are not recomputed on every
        // AI tick of an open trade.
        if (currentState == this.gemcraft$lastTradeDiscountState) {
            return;
        }

        AbstractVillager villager = gemcraft$asAbstractVillager();
        MerchantOffers offers = villager.getOffers();
        // Clears the adjustment left by the last calculation, which includes the crown cut. The
        // rerun below then starts from base prices instead of stacking on the old ones.
        for (MerchantOffer offer : offers) {
            offer.resetSpecialPriceDiff();
        }

        this.gemcraft$invokeUpdateSpecialPrices(tradingPlayer);

        // The new prices reach the client only through this packet, sent into the player's open
        // menu. It is skipped for non-server players and when there are no offers.
        if (tradingPlayer instanceof ServerPlayer serverPlayer && !offers.isEmpty()) {
            serverPlayer.sendMerchantOffers(
                    serverPlayer.containerMenu.containerId,
                    offers,
                    ((Villager) (Object) this).getVillagerData().level(),
                    villager.getVillagerXp(),
                    villager.showProgressBar(),
                    villager.canRestock()
            );
        }
    }

    @Unique
    private int gemcraft$getTradeDiscountState(Player player) {
        MobEffectInstance heroOfTheVillage = player.getEffect(MobEffects.HERO_OF_THE_VILLAGE);
        int state = heroOfTheVillage != null ? heroOfTheVillage.getAmplifier() + 1 : 0;
        // Packs both inputs into one int: the effect level (amplifier + 1, or 0) times 31, plus 1
        // for the crown. For example, amplifier 1 with the crown gives 2 * 31 + 1 = 63, and no
        // effect with no crown gives 0.
        return 31 * state + (gemcraft$isWearingDiamondCrown(player) ? 1 : 0);
    }

    @Unique
    private boolean gemcraft$isWearingDiamondCrown(Player player) {
        return player.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.DIAMOND_CROWN);
    }

    @Unique
    private AbstractVillager gemcraft$asAbstractVillager() {
        // The cast goes through Object because the mixin class is not declared as a subtype of the
        // villager class.
        return (AbstractVillager) (Object) this;
    }
}
