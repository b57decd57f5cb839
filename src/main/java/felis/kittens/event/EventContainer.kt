/*
 * Keeps an ordered list of handler instances and runs them in that order when fired. Ordering is
 * resolved lazily. Registering a named or constrained handler clears the cached flag, and the next
 * fire calls sort. That call orders the named handlers topologically by their Before/After
 * constraints and places the unnamed ones after them.
 */
package felis.kittens.event

import kotlin.collections.ArrayDeque
import net.minecraft.resources.ResourceLocation

open class EventContainer<T> {
    protected val delegates: MutableList<EventInstance<T>> = mutableListOf()
    protected var cached = false

    open fun register(path: ResourceLocation?, ordering: Array<Ordering>, handler: EventHandler<T>) {
        delegates.add(EventInstance(handler, ordering.toList(), path))
        // An unnamed handler with no constraints leaves the cache valid, because appending it at
        // the end matches where sort would put it.
        if (path != null || ordering.isNotEmpty()) {
            cached = false
        }
    }

    open fun register(handler: EventHandler<T>) {
        register(null, arrayOf(), handler)
    }

    open fun fire(ctx: T) {
        if (!cached) {
            sort()
            cached = true
        }
        for (del in delegates) {
            del.handle(ctx)
        }
    }

    open fun sort() {
        val delegateMap = HashMap<ResourceLocation, EventInstance<T>>()

        for (inst in delegates) {
            // Paths must be unique because they serve as the graph's node keys.
            if (inst.path != null && inst.path in delegateMap) throw EventSortError("Event with path ${inst.path} has been registered multiple times")

            if (inst.path != null)
                delegateMap[inst.path] = inst
        }
        val pairs = mutableListOf<Pair<ResourceLocation, ResourceLocation>>()
        for ((path, inst) in delegateMap) {
            for (ordering in inst.ordering) {
                when (ordering) {
                    is Ordering.Before -> {
                        pairs.add(path to ordering.stage)
                    }

                    is Ordering.After -> {
                        pairs.add(ordering.stage to path)
                    }
                }
            }
        }

        val ords = HashMap<ResourceLocation, MutableList<ResourceLocation>>()
        pairs.forEach {
            ords.computeIfAbsent(it.first) { mutableListOf() }.add(it.second)
        }

        // With no constraints, the list keeps its registration order.
        if (ords.isEmpty()) return

        val keys = delegateMap.keys.toHashSet()
        val visited = mutableSetOf<ResourceLocation>()
        val res = ArrayDeque<EventInstance<T>>()

        // Depth-first topological sort over the ordering edges
        fun visit(n: ResourceLocation) {
            // Skips nodes already emitted and stages that name no registered path, so such
            // constraints are ignored.
            if (n !in keys) return
            // visited holds only the current recursion path, so reaching a node on it again means
            // a cycle.
            if (n in visited) throw EventSortError("Cyclic event dependency detected for $n")
            visited.add(n)

            ords[n]?.forEach(::visit)

            visited.remove(n)
            keys.remove(n)
            // Prepending after all successors puts each handler ahead of those it must precede.
            // For example, A with Before(B) emits B first, then A in front of it, giving [A, B].
            res.addFirst(delegateMap[n]!!)
        }

        while (keys.isNotEmpty()) {
            visit(keys.first())
        }

        // Unnamed handlers go last in their registration order, and any constraints they carry are
        // ignored.
        delegates.filter { it.path == null }.forEach { res.add(it) }

        delegates.clear()
        delegates.addAll(res)
    }

    class EventSortError(msg: String) : Exception(msg)
}
