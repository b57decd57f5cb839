package felis.kittens.event

/**
 * Fires its own handlers with the joint context, then the handlers registered on the container of
 * that key with the plain context.
 */
open class MapEventContainer<K, C> : EventContainer<MapEventContainer.JointEventContext<K, C>>() {
    private val containers = HashMap<K, EventContainer<C>>()

    /**
     * The container of [key], made on first use.
     */
    operator fun get(key: K): EventContainer<C> = containers.getOrPut(key) { EventContainer() }

    override fun fire(ctx: JointEventContext<K, C>) {
        super.fire(ctx)
        containers[ctx.key]?.fire(ctx.ctx)
    }

    data class JointEventContext<K, C>(val key: K, val ctx: C)
}
