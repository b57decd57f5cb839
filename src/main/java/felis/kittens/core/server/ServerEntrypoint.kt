/*
 * Contract for server-side mod entrypoints, found by matching the KEY id.
 */
package felis.kittens.core.server

import felis.side.OnlyIn
import felis.side.Side

@OnlyIn(side = Side.SERVER)
interface ServerEntrypoint {
    companion object {
        const val KEY = "server"
    }

    fun onClientInit()
}
