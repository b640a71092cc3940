// Minecraft stand-in.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class Villager extends AbstractVillager {
    private final VillagerData villagerData = new VillagerData(1);

    public VillagerData getVillagerData() { return villagerData; }

    public void startTrading(Player player) {
        updateSpecialPrices(player);
        setTradingPlayer(player);
        if (player instanceof ServerPlayer serverPlayer) {
            // Sends villager XP 0 and a false restock flag, because this stub keeps the base-class
            // values; the game's villager sends its own XP and restocks.
            serverPlayer.sendMerchantOffers(serverPlayer.openMenu(), getOffers(), villagerData.level(),
                    getVillagerXp(), showProgressBar(), canRestock());
        }
    }

    // The game's own reputation and effect discounts are not modelled.
    private void updateSpecialPrices(Player player) { }

    @Override
    protected void customServerAiStep(ServerLevel level) { super.customServerAiStep(level); }
}
