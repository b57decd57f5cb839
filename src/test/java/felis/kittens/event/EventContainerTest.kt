/*
 * Pins down how EventContainer orders and fires handlers; each test gets a fresh container and
 * records in ran the name of every handler that runs.
 */
package felis.kittens.event

import net.minecraft.resources.ResourceLocation
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class EventContainerTest {
    private val ran = mutableListOf<String>()
    private val container = EventContainer<Unit>()

    private fun add(name: String, vararg ordering: Ordering) =
        container.register(path(name), arrayOf(*ordering)) { ran += name }

    private fun path(name: String) = ResourceLocation("test", name)

    @Test
    fun handlersRunInRegistrationOrderWithoutOrdering() {
        add("a")
        container.register { ran += "unpathed" }
        add("b")
        container.fire(Unit)
        assertEquals(listOf("a", "unpathed", "b"), ran)
    }

    @Test
    fun orderingPutsPathedHandlersInOrderAheadOfUnpathed() {
        container.register { ran += "first" }
        add("c", Ordering.After(path("b")))
        container.register { ran += "second" }
        add("b", Ordering.After(path("a")), Ordering.Before(path("absent")))
        add("a")
        container.fire(Unit)
        // Pathed handlers a, b and c come first, in the order their After rules demand, although c
        // and b were registered before a. The Before on an absent path is ignored, and the
        // unpathed handlers follow in registration order.
        assertEquals(listOf("a", "b", "c", "first", "second"), ran)
    }

    @Test
    fun pathedHandlerAddedAfterFirstFireIsSortedIn() {
        add("b", Ordering.After(path("a")))
        container.fire(Unit)
        // The order isn't fixed at the first fire: a handler added later still lands ahead of b.
        add("a")
        ran.clear()
        container.fire(Unit)
        assertEquals(listOf("a", "b"), ran)
    }

    @Test
    fun duplicatePathOrCycleFailsToFire() {
        add("a", Ordering.Before(path("b")))
        add("a")
        // Two handlers on path a, or a Before cycle, make fire throw EventSortError, and no
        // handler runs.
        assertFailsWith<EventContainer.EventSortError> { container.fire(Unit) }

        val cyclic = EventContainer<Unit>()
        cyclic.register(path("a"), arrayOf(Ordering.Before(path("b")))) {}
        cyclic.register(path("b"), arrayOf(Ordering.Before(path("a")))) {}
        assertFailsWith<EventContainer.EventSortError> { cyclic.fire(Unit) }
        assertEquals(listOf(), ran)
    }
}
