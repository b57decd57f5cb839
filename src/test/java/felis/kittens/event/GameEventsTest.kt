/*
 * Exercises the global containers of GameEvents with stub game objects: a cancelled block break,
 * the separate start and end halves of tick events, and a GUI-render context passed through.
 */
package felis.kittens.event

import net.minecraft.client.gui.GuiGraphics
import net.minecraft.core.BlockPos
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockState
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue

class GameEventsTest {
    @Test
    fun cancellingBlockBrokenStopsLaterHandlers() {
        val ran = mutableListOf<Int>()
        GameEvents.Block.broken.register { ran += it.pos.y; if (it.pos.y < 0) it.isCancelled = true }
        GameEvents.Block.broken.register { ran += it.pos.y * 10 }
        fun broken(y: Int) = BlockBlockEventContext(Level(), Player(), BlockPos(0, y, 0), BlockState(), Block())

        // At y = -1 the first handler records -1 and cancels, so the second never runs and ran
        // stays [-1].
        val kept = broken(-1).also(GameEvents.Block.broken::fire)
        assertTrue(kept.isCancelled)
        assertEquals(listOf(-1), ran)

        // At y = 2 nothing cancels, so both handlers run, adding 2 and then 2 × 10 = 20.
        val broke = broken(2).also(GameEvents.Block.broken::fire)
        assertFalse(broke.isCancelled)
        assertEquals(listOf(-1, 2, 20), ran)
    }

    @Test
    fun tickStartAndEndFireApart() {
        fun <C> check(tick: DualEventContainer<C>, ctx: C) {
            val ran = mutableListOf<String>()
            tick.register { ran += "self" }
            tick.start.register { ran += "start" }
            tick.end.register { ran += "end" }
            tick.start.fire(ctx)
            tick.end.fire(ctx)
            tick.fire(ctx)
            // Firing start or end reaches only the handlers of that half, and firing the container
            // itself reaches only its own handlers.
            assertEquals(listOf("start", "end", "self"), ran)
        }
        check(GameEvents.Player.tick, Player())
        check(GameEvents.Client.tick, net.minecraft.client.Minecraft())
    }

    @Test
    fun guiRenderHandlerGetsTheContext() {
        val ctx = RenderGuiEventContext(GuiGraphics(), 0.5f)
        var got: RenderGuiEventContext? = null
        GameEvents.Client.Render.gui.register { got = it }
        GameEvents.Client.Render.gui.fire(ctx)
        // The handler gets the very object that was fired, not an equal one.
        assertSame(ctx, got)
    }
}
