/*
 * Global registry of event containers, grouped by subject: cancellable block breaking, start/end
 * ticks for players and the client, and client GUI rendering. JvmField exposes each one as a plain
 * static field.
 */
package felis.kittens.event

import felis.side.OnlyIn
import felis.side.Side
import net.minecraft.client.Minecraft

object GameEvents {
    object Block {
        @JvmField
        val broken = CancellableEventContainer<BlockBlockEventContext>()
    }

    object Player {
        @JvmField
        val tick = DualEventContainer<net.minecraft.world.entity.player.Player>()
    }

    @OnlyIn(side = Side.CLIENT)
    object Client {
        @JvmField
        val tick = DualEventContainer<Minecraft>()

        @OnlyIn(side = Side.CLIENT)
        object Render {
            @JvmField
            val gui = EventContainer<RenderGuiEventContext>()
        }
    }
}
