/*
 * Destroys items from slot 0 while powered. Each tick with an item present draws ENERGY_PER_TICK,
 * and every TICKS_PER_ITEM working ticks one item is removed.
 */
package dev.selsanix.machines;

import dev.selsanix.core.machine.MachineBlockEntity;
import dev.selsanix.core.machine.MachineType;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** Recycler: while powered, destroys one input item every TICKS_PER_ITEM ticks. */
public class RecyclerBlockEntity extends MachineBlockEntity {

    public static final int TICKS_PER_ITEM = 10;
    public static final int ENERGY_PER_TICK = 10;

    public RecyclerBlockEntity(MachineType type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        this.maxProgress = TICKS_PER_ITEM;
    }

    @Override
    public void tickServer() {
        // The && skips consume when the slot is empty, so an empty recycler draws nothing.
        boolean working = !items.getStackInSlot(0).isEmpty() && energy.consume(ENERGY_PER_TICK);
        if (working && ++progress >= TICKS_PER_ITEM) {
            items.extractItem(0, 1, false);
            progress = 0;
        }
        // Any tick without input or power drops partial progress.
        if (!working) progress = 0;
        energyRate = working ? ENERGY_PER_TICK : 0;
        setActive(working);
    }
}
