// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Holds only ints, unlike Minecraft's tag, which holds values of any type.
 */
public class CompoundTag extends HashMap<String, Integer> {
    public void putInt(String key, int value) { put(key, value); }
    public int getInt(String key) { return getOrDefault(key, 0); }
}
