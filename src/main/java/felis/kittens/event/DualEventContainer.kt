/*
 * An event container that carries two further containers, start and end.
 */
package felis.kittens.event

open class DualEventContainer<C> : EventContainer<C>() {
    @JvmField
    val start: EventContainer<C> = EventContainer()
    @JvmField
    val end: EventContainer<C> = EventContainer()
}
