/*
 * Event context tied to a level of type L.
 */
package felis.kittens.event

import net.minecraft.world.level.Level

interface LevelEventContext<L : Level> {
    val level: L
}
