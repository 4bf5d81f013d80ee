/*
 * Loads the mod through the host, checks the creative tab's contents and order, then ticks
 * generators and a recycler and checks their slot, energy and progress. Machines sit on one row,
 * and only those one x apart touch, which is how the generator reaches the recycler.
 */
package dev.selsanix.machines;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Stream;

import dev.selsanix.core.machine.MachineBlockEntity;
import dev.selsanix.core.upgrade.Upgrades;
import host.StandInHost;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class SelsaNixMachinesTest {
    final CreativeModeTab tab = StandInHost.load();
    final Level level = new Level();

    MachineBlockEntity tick(String machine, int x, Item input) {
        MachineBlockEntity placed = StandInHost.place(level, machine, x, new ItemStack(input));
        placed.tickServer();
        return placed;
    }

    /**
     * An empty slot counts as 0, so one list compares all three values.
     */
    List<Integer> state(MachineBlockEntity machine) {
        return List.of(machine.items.getStackInSlot(0).getCount(), machine.energy.getEnergyStored(), machine.progress);
    }

    @Test
    void loadingRegistersBlocksAndItemsInTabOrder() {
        List<Item> shown = tab.getDisplayItems();
        var items = Stream.of(MachineItems.STAMPS, MachineItems.CATALYSTS,
                new String[] {"basic_borer", "advanced_borer", "elite_borer", "ultimate_borer"}).flatMap(Stream::of);
        // 17 block items in block registry order, then 16 stamps and catalysts, then 4 borers,
        // make the first 37 entries.
        assertEquals(Stream.concat(BuiltInRegistries.BLOCK.keySet().stream(), items.map(SelsaNixMachines::id))
                .map(BuiltInRegistries.ITEM::get).toList(), shown.subList(0, 37));
        assertEquals(Upgrades.ALL.stream().map(upgrade -> upgrade.get()).toList(), shown.subList(37, 42));
        var icon = tab.getIconItem().getItem();
        assertEquals(List.of(17, "machine_frame", "pulverizer"), List.of(BuiltInRegistries.BLOCK.size(),
                BuiltInRegistries.ITEM.getKey(shown.get(16)).path(), BuiltInRegistries.ITEM.getKey(icon).path()));
        assertEquals(List.of(150, 300, 600, 1000),
                shown.subList(33, 37).stream().map(borer -> new ItemStack(borer).getMaxDamage()).toList());
    }

    @Test
    void generatorBurnsOnlyFuelIsSavedAndPowersTheRecyclerBesideIt() {
        // ItemStack has no equals, so the slot must hold the EMPTY constant itself.
        assertEquals(ItemStack.EMPTY, tick("generator", 0, Items.COBBLESTONE).items.getStackInSlot(0));
        assertEquals(Items.BUCKET, tick("generator", 1, Items.LAVA_BUCKET).items.getStackInSlot(0).getItem());
        var generator = tick("generator", 10, Items.COAL);
        // The coal went on the first tick, making 40 FE and counting down from its 1600 burn time.
        assertEquals(List.of(0, 40, 1599), state(generator));
        var loaded = tick("generator", 20, Items.AIR);
        loaded.loadWithComponents(generator.saveWithoutMetadata(null), null);
        assertEquals(List.of(state(generator), 1600), List.of(state(loaded), loaded.maxProgress));
        var recycler = tick("recycler", 11, Items.AIR);
        // A second 40 FE makes 80, all of which goes to the neighbouring recycler.
        generator.tickServer();
        assertEquals(List.of(0, 80), List.of(generator.energy.getEnergyStored(), recycler.energy.getEnergyStored()));
        // A full buffer lights no new fuel, and still gives up to 1,000 FE to each side.
        generator.items.insertItem(0, new ItemStack(Items.COAL), false);
        generator.progress = 0;
        // generate clamps to capacity, so 49,000 after the tick means all 50,000 went in and one
        // 1,000 FE push reached the recycler.
        generator.energy.generate(50_000);
        generator.tickServer();
        assertEquals(List.of(1, 49_000, 0), state(generator));
    }

    @Test
    void recyclerDestroysAnItemEveryTenthPoweredTickAndLosesProgressWithoutPower() {
        var recycler = tick("recycler", 0, Items.COBBLESTONE);
        recycler.energy.receiveEnergy(95, false);
        // 95 FE pays for nine 10 FE ticks. The tenth finds only 5 FE, so progress falls from 9 to
        // 0 and the cobblestone survives.
        for (int tick = 0; tick < 10; tick++) recycler.tickServer();
        assertEquals(List.of(1, 5, 0), state(recycler));
        recycler.energy.receiveEnergy(100, false);
        // 105 FE covers ten ticks, so progress reaches 10 and the item goes.
        for (int tick = 0; tick < 10; tick++) recycler.tickServer();
        assertEquals(List.of(0, 5, 0), state(recycler));
    }
}
