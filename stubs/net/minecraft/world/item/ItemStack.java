// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.RecipeType;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    /**
     * The count is fixed here, while Minecraft's stacks can change their count in place.
     */
    private final int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public Item getItem() { return item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public ItemStack copyWithCount(int count) { return count > 0 ? new ItemStack(item, count) : EMPTY; }
    public int getMaxDamage() { return item.properties.maxDamage; }
    public int getBurnTime(RecipeType<?> type) { return item.properties.burnTime; }

    public ItemStack getCraftingRemainingItem() {
        Item remainder = item.properties.craftRemainder;
        return remainder == null ? EMPTY : new ItemStack(remainder);
    }
}
