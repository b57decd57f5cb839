/*
 * Fires handlers in sorted order but stops as soon as one marks the context cancelled.
 */
package felis.kittens.event

open class CancellableEventContainer<T : CancellableEventContext> : EventContainer<T>() {
    override fun fire(ctx: T) {
        if (!cached)
            sort()
        cached = true
        for (del in delegates) {
            del.handle(ctx)
            if (ctx.isCancelled)
                return
        }
    }
}
