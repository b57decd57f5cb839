/*
 * Wraps a handler with its optional path and ordering constraints and passes handle calls through
 * to it.
 */
package felis.kittens.event

import net.minecraft.resources.ResourceLocation

data class EventInstance<C>(
    val handler: EventHandler<C>,
    val ordering: List<Ordering>,
    val path: ResourceLocation?
) : EventHandler<C> {
    override fun handle(ctx: C) {
        handler.handle(ctx)
    }
}
