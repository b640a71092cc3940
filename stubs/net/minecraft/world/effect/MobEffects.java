// Minecraft stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    /**
     * Direct holder here; the game registers this effect.
     */
    public static final Holder<MobEffect> HERO_OF_THE_VILLAGE = Holder.direct(new MobEffect());
}
