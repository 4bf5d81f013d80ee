// Stand-in for the NeoForge host: loads the mod as NeoForge would and runs two of its machines.
package host;

import dev.selsanix.core.machine.MachineBlockEntity;
import dev.selsanix.machines.SelsaNixMachines;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInHost {
    public static CreativeModeTab load() {
        IEventBus modBus = BusBuilder.builder().build();
        new SelsaNixMachines(modBus);
        // One post binds every register at once, whereas NeoForge posts a RegisterEvent per
        // registry.
        modBus.post(new RegisterEvent());
        return BuiltInRegistries.CREATIVE_MODE_TAB.get(SelsaNixMachines.id("machines"));
    }

    public static MachineBlockEntity place(Level level, String machine, int x, ItemStack input) {
        Block block = BuiltInRegistries.BLOCK.get(SelsaNixMachines.id(machine));
        var placed = (MachineBlockEntity) block.newBlockEntity(new BlockPos(x, 0, 0), block.defaultBlockState());
        level.setBlockEntity(placed);
        placed.items.insertItem(0, input, false);
        return placed;
    }

    public static void main(String[] args) {
        CreativeModeTab tab = load();
        System.out.println("Blocks: " + BuiltInRegistries.BLOCK.keySet() + "\nTab " + tab.getDisplayName().key()
                + ", icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()) + ", items: "
                + tab.getDisplayItems().stream().map(BuiltInRegistries.ITEM::getKey).toList());
        Level level = new Level();
        var generator = place(level, "generator", 0, new ItemStack(Items.COAL));
        var recycler = place(level, "recycler", 1, new ItemStack(Items.COBBLESTONE, 64));
        for (int tick = 0; tick < 100; tick++) {
            generator.tickServer();
            recycler.tickServer();
        }
        System.out.println("Recycler: " + recycler.energy.getEnergyStored() + " FE, "
                + recycler.items.getStackInSlot(0).getCount() + " cobblestone");
    }
}
