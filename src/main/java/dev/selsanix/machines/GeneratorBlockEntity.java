/*
 * Burns fuel items from slot 0 into a fixed energy output and offers stored energy to neighbouring
 * blocks. Each server tick, tickServer may start a burn through ignite, counts progress down while
 * generating, then calls pushEnergy. progress holds the ticks left in the current burn and
 * maxProgress its full length.
 */
package dev.selsanix.machines;

import dev.selsanix.core.machine.MachineBlockEntity;
import dev.selsanix.core.machine.MachineType;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.IEnergyStorage;

/** Simple generator: burns fuel items, producing a fixed Forge Energy rate. */
public class GeneratorBlockEntity extends MachineBlockEntity {

    public static final int ENERGY_PER_TICK = 40;

    public GeneratorBlockEntity(MachineType type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    protected boolean isValidInput(int slot, ItemStack stack) {
        // Accepts only items with a positive smelting burn time, which is the same value ignite
        // uses for the burn length.
        return stack.getBurnTime(RecipeType.SMELTING) > 0;
    }

    @Override
    public void tickServer() {
        // A new item is burned only when the previous burn has ended and storage isn't full, so
        // fuel isn't spent while nothing can be stored.
        if (progress <= 0 && energy.getEnergyStored() < energy.getMaxEnergyStored()) {
            ignite();
        }
        boolean burning = progress > 0;
        if (burning) {
            progress--;
            // Coal, with a burn time of 1600 ticks, yields 1600 × 40 = 64,000 energy over its
            // burn.
            energy.generate(ENERGY_PER_TICK);
        }
        energyRate = burning ? ENERGY_PER_TICK : 0;
        setActive(burning);
        pushEnergy();
    }

    private void ignite() {
        ItemStack fuel = items.getStackInSlot(0);
        int burnTime = fuel.getBurnTime(RecipeType.SMELTING);
        if (burnTime <= 0) return;
        progress = burnTime;
        maxProgress = burnTime;
        // The remainder is read before extraction because the stack changes once its last item is
        // taken. It replaces the slot only when it isn't empty.
        ItemStack remainder = fuel.getCount() == 1 ? fuel.getCraftingRemainingItem() : ItemStack.EMPTY;
        items.extractItem(0, 1, false);
        if (!remainder.isEmpty()) items.setStackInSlot(0, remainder);
    }

    /** Push stored power into adjacent energy consumers. */
    private void pushEnergy() {
        for (Direction side : Direction.values()) {
            // The offer is recomputed for each side, so energy taken by earlier sides shrinks
            // later offers. The loop stops once storage is empty or the extract limit is zero.
            int offer = Math.min(energy.getEnergyStored(), type.energyMaxExtract());
            if (offer <= 0) return;
            // Queries the adjacent block's energy capability on the face that touches this block.
            IEnergyStorage neighbour = level.getCapability(
                    Capabilities.EnergyStorage.BLOCK, worldPosition.relative(side), side.getOpposite());
            if (neighbour != null && neighbour.canReceive()) {
                int accepted = neighbour.receiveEnergy(offer, false);
                energy.consume(accepted);
            }
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag,
                                  HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("max_progress", maxProgress);
    }

    @Override
    protected void loadAdditional(CompoundTag tag,
                                  HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        maxProgress = tag.getInt("max_progress");
    }
}
