// Minecraft stand-in.
package net.minecraft.advancements;

/**
 * The trigger is a bare id, unlike Minecraft's CriterionTrigger object.
 */
public record Criterion<T>(String trigger, T conditions) { }
