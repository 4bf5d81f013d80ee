// Stand-in for the SelsaNix core library.
package dev.selsanix.core.machine;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.ItemStackHandler;

public abstract class MachineBlockEntity extends BlockEntity {
    public final MachineType type;
    public final Energy energy = new Energy();
    public final ItemStackHandler items;
    public int progress, maxProgress, energyRate;
    public boolean active;

    protected MachineBlockEntity(MachineType type, BlockPos pos, BlockState state) {
        super(pos, state);
        this.type = type;
        items = new ItemStackHandler(type.inputSlots + type.outputSlots) {
            @Override
            public boolean isItemValid(int slot, ItemStack stack) {
                return slot < type.inputSlots && isValidInput(slot, stack);
            }
        };
    }

    protected boolean isValidInput(int slot, ItemStack stack) { return true; }
    protected void setActive(boolean active) { this.active = active; }

    public abstract void tickServer();

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putInt("energy", energy.stored);
        tag.putInt("progress", progress);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        energy.stored = tag.getInt("energy");
        progress = tag.getInt("progress");
    }

    public class Energy implements IEnergyStorage {
        private int stored;

        @Override
        public int receiveEnergy(int max, boolean simulate) {
            int received = Math.min(Math.min(max, type.energyMaxReceive), type.energyCapacity - stored);
            if (!simulate) stored += received;
            return received;
        }

        @Override
        public boolean canReceive() { return type.energyMaxReceive > 0; }

        @Override
        public int getEnergyStored() { return stored; }

        @Override
        public int getMaxEnergyStored() { return type.energyCapacity; }

        public void generate(int amount) { stored = Math.min(type.energyCapacity, stored + amount); }

        /** Takes amount only when that much is stored, and answers whether it did. */
        public boolean consume(int amount) {
            if (amount > stored) return false;
            stored -= amount;
            return true;
        }
    }
}
