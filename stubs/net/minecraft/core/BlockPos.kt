// Stand-in for the game (net.minecraft): only what this project calls.
package net.minecraft.core

data class BlockPos(val x: Int, val y: Int, val z: Int)
