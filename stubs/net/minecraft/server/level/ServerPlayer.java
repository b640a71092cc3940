// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.trading.MerchantOffers;

public class ServerPlayer extends Player {
    private final List<SentOffers> sentOffers = new ArrayList<>();
    private int containerCounter;

    public int openMenu() {
        containerCounter = containerCounter % 100 + 1;
        containerMenu = new AbstractContainerMenu(containerCounter) { };
        return containerCounter;
    }

    /**
     * Stores the offers in a list, where the game sends them to the client as a packet.
     */
    public void sendMerchantOffers(int containerId, MerchantOffers offers, int villagerLevel, int villagerXp,
            boolean showProgress, boolean canRestock) {
        sentOffers.add(new SentOffers(containerId, offers, villagerLevel, villagerXp, showProgress, canRestock));
    }

    public List<SentOffers> getSentOffers() { return sentOffers; }

    public record SentOffers(int containerId, MerchantOffers offers, int villagerLevel, int villagerXp,
            boolean showProgress, boolean canRestock) { }
}
