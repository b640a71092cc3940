// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public abstract class Entity {
    private ServerLevel level;

    public ServerLevel level() { return level; }

    public void setLevel(ServerLevel level) { this.level = level; }

    /**
     * Empty, unlike the game's tick.
     */
    public void tick() { }
}
