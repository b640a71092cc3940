/*
 * Gives a villager two trades and reads back each first cost's count as the price. A crowned
 * player should pay a quarter less, but at least one less: 10 gives 10 − max(1, 10/4 = 2) = 8, and
 * 3 gives 3 − max(1, 0) = 2. It then ticks the level to check that changes mid-trade resend the
 * offers once each.
 */
package com.valnevik.gemcraft.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valnevik.gemcraft.item.ModItems;

import java.util.List;

import net.fabricmc.loader.impl.launch.Knot;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The crown discount as the mixin woven into the villager by the stand-in loader gives it: a
 * trade is started, and the server ticks while it is open.
 */
class VillagerCrownDiscountMixinTest {
    /**
     * JUnit builds a new instance per test, so each test has a fresh villager and offers.
     */
    private final ServerLevel level = new ServerLevel();
    private final Villager villager = new Villager();
    private final ServerPlayer player = new ServerPlayer();

    @BeforeEach
    void startTheModAndAVillagerWithTwoTrades() throws Exception {
        Knot.start();
        villager.getOffers().add(new MerchantOffer(new ItemStack(Items.GOLD_INGOT, 10), new ItemStack(ModItems.RUBY, 1)));
        villager.getOffers().add(new MerchantOffer(new ItemStack(Items.STICK, 3), new ItemStack(ModItems.TOPAZ, 1)));
        level.addFreshEntity(villager);
    }

    @Test
    void onlyAPlayerWearingTheCrownPaysAQuarterLessAtLeastOne() {
        villager.startTrading(player);
        assertEquals(List.of(10, 3), prices());

        ServerPlayer crowned = new ServerPlayer();
        crowned.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.DIAMOND_CROWN, 1));
        // The same villager is reused, and 8 rather than a compounded value shows the prices are
        // rebuilt from the base on each trade.
        villager.startTrading(crowned);
        assertEquals(List.of(8, 2), prices());
    }

    @Test
    void aCrownOrHeroChangeDuringATradeRebuildsThePricesOnceAndResendsThem() {
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.DIAMOND_CROWN, 1));
        villager.startTrading(player);
        level.tick();
        assertEquals(List.of(8, 2), prices());
        // A tick with nothing changed sends no second offer list.
        assertEquals(1, player.getSentOffers().size());

        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        level.tick();
        assertEquals(List.of(10, 3), prices());
        assertEquals(2, player.getSentOffers().size());
        // The resent list goes to the menu the player has open.
        assertEquals(player.containerMenu.containerId, player.getSentOffers().get(1).containerId());
        level.tick();
        assertEquals(2, player.getSentOffers().size());

        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.DIAMOND_CROWN, 1));
        level.tick();
        player.addEffect(new MobEffectInstance(MobEffects.HERO_OF_THE_VILLAGE, 1200, 0));
        level.tick();
        level.tick();
        assertEquals(List.of(8, 2), prices());
        // The crown and the effect change on separate ticks, so each sends once, making 4. With
        // both, the prices still read 8 and 2.
        assertEquals(4, player.getSentOffers().size());
    }

    private List<Integer> prices() {
        return villager.getOffers().stream().map(offer -> offer.getCostA().getCount()).toList();
    }
}
