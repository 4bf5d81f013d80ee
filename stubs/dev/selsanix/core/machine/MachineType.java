// Stand-in for the SelsaNix core library.
package dev.selsanix.core.machine;

import dev.selsanix.core.upgrade.UpgradeKind;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MachineType {
    public int inputSlots, outputSlots, energyCapacity = 10_000, energyMaxReceive = 1_000, energyMaxExtract;
    public Factory factory;

    public interface Factory {
        MachineBlockEntity create(MachineType type, BlockPos pos, BlockState state);
    }

    public MachineType slots(int inputs, int outputs) {
        inputSlots = inputs;
        outputSlots = outputs;
        return this;
    }

    public MachineType energy(int capacity, int maxReceive, int maxExtract) {
        energyCapacity = capacity;
        energyMaxReceive = maxReceive;
        energyMaxExtract = maxExtract;
        return this;
    }

    public MachineType noEnergy() { return energy(0, 0, 0); }
    public MachineType fluidInputs(int tanks, int capacity) { return this; }
    public MachineType fluidOutput(int capacity) { return this; }
    public MachineType smelting() { return this; }
    public MachineType noRecipes() { return this; }
    public MachineType upgrade(UpgradeKind kind, int max) { return this; }

    public MachineType factory(Factory factory) {
        this.factory = factory;
        return this;
    }

    public MachineType generator(Factory factory) { return noRecipes().factory(factory); }
    public int energyMaxExtract() { return energyMaxExtract; }
}
