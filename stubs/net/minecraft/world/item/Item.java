// Stand-in for Minecraft: stack sizes are not modelled.
package net.minecraft.world.item;

public class Item {
    final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    public static class Properties {
        int maxDamage, burnTime;
        Item craftRemainder;

        public Properties stacksTo(int maxStackSize) { return this; }

        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public Properties craftRemainder(Item craftRemainder) {
            this.craftRemainder = craftRemainder;
            return this;
        }

        /** Stand-in for the fuel data map: the ticks one item burns. */
        public Properties burnTime(int burnTime) {
            this.burnTime = burnTime;
            return this;
        }
    }
}
