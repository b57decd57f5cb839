// Stand-in for the game (net.minecraft): only what this project calls.
package net.minecraft.server.packs.resources

fun interface IoSupplier<T> {
    fun get(): T
}
