/*
 * Adds a block's position, state and block to a level-bound event context.
 */
package felis.kittens.event

import net.minecraft.core.BlockPos
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockState

interface BlockEventContext : LevelEventContext<Level> {
    val pos: BlockPos
    val state: BlockState
    val block: Block
}
