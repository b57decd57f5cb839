/*
 * Lets an event context expose the player it concerns, typed as P.
 */
package felis.kittens.event

import net.minecraft.world.entity.player.Player

interface PlayerEventContext<P : Player> {
    val player: P
}
