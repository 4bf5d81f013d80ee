// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;

import java.util.function.BiFunction;

import net.minecraft.world.level.block.entity.BlockEntity;

public final class BlockCapability<T, C> {
    private BiFunction<BlockEntity, C, T> provider;

    /**
     * A later call replaces the one provider.
     */
    public void registerBlockEntity(BiFunction<BlockEntity, C, T> provider) { this.provider = provider; }

    public T getCapability(BlockEntity blockEntity, C context) { return provider.apply(blockEntity, context); }
}
