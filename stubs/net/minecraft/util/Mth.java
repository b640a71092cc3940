// Minecraft stand-in.
package net.minecraft.util;

public class Mth {

    public static int floor(float value) {
        int truncated = (int) value;
        return value < truncated ? truncated - 1 : truncated;
    }
}
