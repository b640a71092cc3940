// Minecraft stand-in.
package net.minecraft.world.level.levelgen.structure.templatesystem;

/**
 * Lacks Minecraft's abstract test method, so subclasses here only hold their data.
 */
public abstract class RuleTest {
    private final String predicateType;

    protected RuleTest(String predicateType) { this.predicateType = predicateType; }
}
