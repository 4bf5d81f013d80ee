// Stand-in for Minecraft.
package net.minecraft.world.item;

public final class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item COAL = new Item(new Item.Properties().burnTime(1600));
    public static final Item BUCKET = new Item(new Item.Properties());
    public static final Item LAVA_BUCKET = new Item(new Item.Properties().burnTime(20_000).craftRemainder(BUCKET));
    public static final Item COBBLESTONE = new Item(new Item.Properties());
}
