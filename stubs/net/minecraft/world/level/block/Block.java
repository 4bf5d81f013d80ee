// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public Block(BlockBehaviour.Properties properties) {}
    public BlockState defaultBlockState() { return new BlockState(); }

    /** In place of EntityBlock: the block entity that comes with this block, if any. */
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return null; }
}
