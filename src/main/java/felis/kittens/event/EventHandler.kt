/*
 * Single-method callback that receives an event context; it can be written as a Kotlin lambda.
 */
package felis.kittens.event

fun interface EventHandler<C> {
    fun handle(ctx: C)
}
