// Stand-in for NeoForge.
package net.neoforged.neoforge.energy;

/**
 * Lacks NeoForge's extract methods.
 */
public interface IEnergyStorage {
    int receiveEnergy(int maxReceive, boolean simulate);

    boolean canReceive();

    int getEnergyStored();

    int getMaxEnergyStored();
}
