// Minecraft stand-in.
package net.minecraft.world.entity.npc.villager;

public record VillagerData(int level) { }
