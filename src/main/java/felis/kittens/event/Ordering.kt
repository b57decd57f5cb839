package felis.kittens.event

import net.minecraft.resources.ResourceLocation

/**
 * Places a handler before or after the handler registered with the path [stage].
 */
sealed interface Ordering {
    data class Before(val stage: ResourceLocation) : Ordering

    data class After(val stage: ResourceLocation) : Ordering
}
