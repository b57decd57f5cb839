/*
 * Block event data with its player and level, plus a cancel flag that CancellableEventContainer
 * checks after each handler.
 */
package felis.kittens.event

import net.minecraft.core.BlockPos
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockState

data class BlockBlockEventContext(
    override val level: Level,
    override val player: Player,
    override val pos: BlockPos,
    override val state: BlockState,
    override val block: Block
) : BlockEventContext,
    CancellableEventContext,
    PlayerEventContext<Player> {
    /**
     * Starts false; any handler that sets it stops the handlers after it.
     */
    override var isCancelled = false
}
