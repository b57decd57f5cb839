/*
 * Mutable cancel flag that cancellable containers read after each handler.
 */
package felis.kittens.event

interface CancellableEventContext {
    var isCancelled: Boolean
}
