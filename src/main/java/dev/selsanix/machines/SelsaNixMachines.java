/*
 * Registers the machines, a frame block, plain items and a creative tab when NeoForge constructs
 * the mod with its event bus. The constructor creates one MachineRegistrar for MOD_ID and
 * registers each machine from a key and a lambda that configures its builder. It stores each
 * returned MachineType in a static field, so those fields stay null until construction. The frame
 * and MachineItems go into the registrar's item register, which the creative tab later lists
 * together with every upgrade.
 */
package dev.selsanix.machines;

import com.mojang.logging.LogUtils;

import dev.selsanix.core.machine.MachineType;
import dev.selsanix.core.registry.MachineRegistrar;
import dev.selsanix.core.upgrade.UpgradeKind;
import dev.selsanix.core.upgrade.Upgrades;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * Automation machines registered through a {@link MachineRegistrar}.
 * Every machine is one {@link MachineType} registration.
 */
@Mod(SelsaNixMachines.MOD_ID)
public final class SelsaNixMachines {

    public static final String MOD_ID = "vlad_zalupich_machines";
    public static final Logger LOGGER = LogUtils.getLogger();

    // The machine types, assigned by the registrar.
    public static MachineType REDSTONE_FURNACE;
    public static MachineType PULVERIZER;
    public static MachineType INDUCTION_SMELTER;
    public static MachineType ORE_SMELTER;
    public static MachineType GENERATOR;
    public static MachineType PRESS;
    public static MachineType COMPRESSION_CHAMBER;
    public static MachineType CRUCIBLE;
    public static MachineType INSOLATOR;
    public static MachineType ASSEMBLER;
    public static MachineType RECYCLER;
    public static MachineType MOLECULAR_TRANSFORMER;
    public static MachineType LOOT_FABRICATOR;
    public static MachineType ORE_MINER;
    public static MachineType WATER_GENERATOR;
    public static MachineType ROCK_GENERATOR;

    public static DeferredBlock<Block> MACHINE_FRAME;

    /**
     * NeoForge passes the mod event bus to this constructor. The registrar is given it, and the
     * creative-tab register is attached to it at the end.
     */
    public SelsaNixMachines(IEventBus modBus) {
        MachineRegistrar machines = new MachineRegistrar(MOD_ID, modBus);

        // ====== MACHINES ======
        REDSTONE_FURNACE = machines.register("redstone_furnace",
                m -> m.slots(1, 1).smelting()
                        .upgrade(UpgradeKind.SPEED, 4)
                        .upgrade(UpgradeKind.ENERGY_STORAGE, 1));

        PULVERIZER = machines.register("pulverizer",
                m -> m.slots(1, 4).upgrade(UpgradeKind.SPEED, 4)
                        .upgrade(UpgradeKind.ENERGY_STORAGE, 1));

        // Only this machine, the generator and the molecular transformer pass explicit energy(...)
        // values. The rest, apart from the rock generator's noEnergy(), keep whatever the
        // registrar's builder sets by default.
        INDUCTION_SMELTER = machines.register("induction_smelter",
                m -> m.slots(3, 4).energy(200_000, 1_000, 0)
                        .upgrade(UpgradeKind.SPEED, 4)
                        .upgrade(UpgradeKind.ENERGY_STORAGE, 1));

        ORE_SMELTER = machines.register("ore_smelter",
                m -> m.slots(1, 8)
                        .upgrade(UpgradeKind.SPEED, 4)
                        .upgrade(UpgradeKind.LUCK, 1)
                        .upgrade(UpgradeKind.ENERGY_STORAGE, 1));

        // GeneratorBlockEntity reads fuel only from slot 0 and never fills an output slot, which
        // matches slots(1, 0). It draws no power and offers at most type.energyMaxExtract() to
        // each side per tick.
        GENERATOR = machines.register("generator",
                m -> m.slots(1, 0).energy(50_000, 0, 1_000)
                        .generator(GeneratorBlockEntity::new)
                        .upgrade(UpgradeKind.ENERGY_STORAGE, 1));

        PRESS = machines.register("press",
                m -> m.slots(2, 1).upgrade(UpgradeKind.SPEED, 4)
                        .upgrade(UpgradeKind.ENERGY_STORAGE, 1));

        COMPRESSION_CHAMBER = machines.register("compression_chamber",
                m -> m.slots(4, 1).fluidInputs(1, 8_000).fluidOutput(8_000)
                        .upgrade(UpgradeKind.SPEED, 4)
                        .upgrade(UpgradeKind.FLUID_TANK, 1)
                        .upgrade(UpgradeKind.ENERGY_STORAGE, 1));

        CRUCIBLE = machines.register("crucible",
                m -> m.slots(1, 0).fluidOutput(8_000)
                        .upgrade(UpgradeKind.SPEED, 4)
                        .upgrade(UpgradeKind.FLUID_TANK, 1)
                        .upgrade(UpgradeKind.ENERGY_STORAGE, 1));

        INSOLATOR = machines.register("insolator",
                m -> m.slots(1, 4).fluidInputs(1, 4_000)
                        .upgrade(UpgradeKind.SPEED, 4)
                        .upgrade(UpgradeKind.FLUID_TANK, 1)
                        .upgrade(UpgradeKind.ENERGY_STORAGE, 1)
                        .upgrade(UpgradeKind.OUTPUT_MULTIPLIER, 1));

        ASSEMBLER = machines.register("assembler",
                m -> m.slots(9, 1).fluidInputs(1, 8_000)
                        .upgrade(UpgradeKind.SPEED, 4)
                        .upgrade(UpgradeKind.FLUID_TANK, 1)
                        .upgrade(UpgradeKind.ENERGY_STORAGE, 1));

        // RecyclerBlockEntity only deletes items, so no recipes are used. No SPEED upgrade is
        // declared, since its pace is the fixed TICKS_PER_ITEM.
        RECYCLER = machines.register("recycler",
                m -> m.slots(1, 0).noRecipes().factory(RecyclerBlockEntity::new)
                        .upgrade(UpgradeKind.ENERGY_STORAGE, 1));

        // Both energy values are 2,000,000,000, just below Java's int maximum of 2,147,483,647, so
        // they fit the int-based energy API. This machine declares no upgrades.
        MOLECULAR_TRANSFORMER = machines.register("molecular_transformer",
                m -> m.slots(1, 1).energy(2_000_000_000, 2_000_000_000, 0));

        LOOT_FABRICATOR = machines.register("loot_fabricator",
                m -> m.slots(1, 8)
                        .upgrade(UpgradeKind.SPEED, 4)
                        .upgrade(UpgradeKind.ENERGY_STORAGE, 1));

        ORE_MINER = machines.register("ore_miner",
                m -> m.slots(2, 8)
                        .upgrade(UpgradeKind.SPEED, 4)
                        .upgrade(UpgradeKind.ENERGY_STORAGE, 1));

        WATER_GENERATOR = machines.register("water_generator",
                m -> m.slots(1, 0).fluidOutput(100_000_000)
                        .upgrade(UpgradeKind.SPEED, 4)
                        .upgrade(UpgradeKind.ENERGY_STORAGE, 1));

        ROCK_GENERATOR = machines.register("rock_generator",
                m -> m.slots(2, 1).fluidInputs(2, 1_000).noEnergy()
                        .upgrade(UpgradeKind.FLUID_TANK, 1));

        // ====== CRAFTING COMPONENTS ======
        MACHINE_FRAME = machines.blocks.registerSimpleBlock("machine_frame", BlockBehaviour.Properties.of()
                .mapColor(MapColor.METAL)
                .strength(3.5f)
                .requiresCorrectToolForDrops()
                .sound(SoundType.METAL)
                .noOcclusion());
        // Registering the frame's item in machines.items puts it among the entries that the
        // creative tab lists.
        machines.items.registerSimpleBlockItem(MACHINE_FRAME);
        // The stamps, catalysts and borers go into the same item register, so they appear in the
        // tab too.
        MachineItems.register(machines.items);

        // ====== CREATIVE TAB ======
        var creativeTabs = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);
        // The icon lookup of the item under id("pulverizer") sits inside a supplier, so it is
        // deferred rather than done in this constructor.
        creativeTabs.register("machines", () -> CreativeModeTab.builder()
                .title(Component.translatable("itemGroup.vlad_zalupich_machines"))
                .icon(() -> new ItemStack(BuiltInRegistries.ITEM.get(id("pulverizer"))))
                .displayItems((params, output) -> {
                    // Lists every entry of the registrar's item register, then each upgrade from
                    // Upgrades.ALL.
                    machines.items.getEntries().forEach(item -> output.accept(item.get()));
                    Upgrades.ALL.forEach(up -> output.accept(up.get()));
                })
                .build());
        // Without attaching to the mod bus, the DeferredRegister never registers the tab.
        creativeTabs.register(modBus);
    }

    /**
     * Builds a ResourceLocation in this mod's namespace; for example, id("pulverizer") gives the
     * path pulverizer under MOD_ID.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
