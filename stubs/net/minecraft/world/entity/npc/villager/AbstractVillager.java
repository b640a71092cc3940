// Minecraft stand-in.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffers;

public abstract class AbstractVillager extends LivingEntity {
    private final MerchantOffers offers = new MerchantOffers();
    private Player tradingPlayer;

    public MerchantOffers getOffers() { return offers; }

    public Player getTradingPlayer() { return tradingPlayer; }

    public void setTradingPlayer(Player tradingPlayer) { this.tradingPlayer = tradingPlayer; }

    public int getVillagerXp() { return 0; }

    public boolean showProgressBar() { return true; }

    public boolean canRestock() { return false; }

    /**
     * Only runs the AI step; the game's entity tick does much more.
     */
    @Override
    public void tick() { customServerAiStep(level()); }

    protected void customServerAiStep(ServerLevel level) { }
}
