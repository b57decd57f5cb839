// Stand-in for the game (net.minecraft): only what this project calls.
package net.minecraft.world.flag

class FeatureFlagSet {
    companion object {
        fun of() = FeatureFlagSet()
    }
}
