// Stand-in for NeoForge.
package net.neoforged.neoforge.items;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.EMPTY);
    }

    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    /**
     * No slot check or change callback, unlike NeoForge.
     */
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    /** Only an empty slot takes items here; answers what is left over. */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (!stacks[slot].isEmpty() || !isItemValid(slot, stack)) return stack;
        // No slot or stack-size limit applies here, unlike NeoForge.
        if (!simulate) stacks[slot] = stack;
        return ItemStack.EMPTY;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack old = stacks[slot];
        int moved = Math.min(amount, old.getCount());
        if (!simulate) stacks[slot] = old.copyWithCount(old.getCount() - moved);
        return old.copyWithCount(moved);
    }
}
