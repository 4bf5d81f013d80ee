// Stand-in for the SelsaNix core library.
package dev.selsanix.core.registry;

import java.util.function.UnaryOperator;

import dev.selsanix.core.machine.MachineBlockEntity;
import dev.selsanix.core.machine.MachineType;
import dev.selsanix.core.upgrade.Upgrades;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MachineRegistrar {
    public final DeferredRegister.Blocks blocks;
    public final DeferredRegister.Items items;

    public MachineRegistrar(String modId, IEventBus modBus) {
        blocks = DeferredRegister.createBlocks(modId);
        items = DeferredRegister.createItems(modId);
        blocks.register(modBus);
        items.register(modBus);
        Upgrades.ITEMS.register(modBus);
        Capabilities.EnergyStorage.BLOCK.registerBlockEntity(
                (blockEntity, side) -> blockEntity instanceof MachineBlockEntity machine ? machine.energy : null);
    }

    public MachineType register(String name, UnaryOperator<MachineType> setup) {
        MachineType type = setup.apply(new MachineType());
        items.registerSimpleBlockItem(blocks.registerBlock(name, properties -> new Block(properties) {
            @Override
            public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
                return type.factory == null ? null : type.factory.create(type, pos, state);
            }
        }, BlockBehaviour.Properties.of()));
        return type;
    }
}
