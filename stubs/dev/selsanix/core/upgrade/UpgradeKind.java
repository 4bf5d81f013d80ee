// Stand-in for the SelsaNix core library.
package dev.selsanix.core.upgrade;

public enum UpgradeKind {
    SPEED, ENERGY_STORAGE, LUCK, FLUID_TANK, OUTPUT_MULTIPLIER
}
