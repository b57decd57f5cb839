// Stand-in for the game (net.minecraft): only what this project calls.
package net.minecraft.world.level.block.state

class BlockState
