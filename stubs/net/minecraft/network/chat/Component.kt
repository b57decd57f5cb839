// Stand-in for the game (net.minecraft): only what this project calls.
package net.minecraft.network.chat

data class Component(val key: String) {
    companion object {
        fun translatable(key: String) = Component(key)
    }
}
