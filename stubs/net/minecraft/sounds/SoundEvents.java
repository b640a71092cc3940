// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class SoundEvents {
    /**
     * Direct holder here; the game registers this sound.
     */
    public static final Holder<SoundEvent> ARMOR_EQUIP_DIAMOND =
            Holder.direct(new SoundEvent(Identifier.withDefaultNamespace("item.armor.equip_diamond")));
}
