/*
 * Exposed to Java as the ServerApiInit class; event listeners run only after every matching
 * entrypoint has been created and invoked.
 */
@file:JvmName("ServerApiInit")

package felis.kittens.core.server

import felis.ModLoader
import felis.kittens.core.Kittens
import felis.kittens.event.LoaderEvents
import felis.kittens.event.MapEventContainer
import felis.side.OnlyIn
import felis.side.Side

/**
 * Instantiates the server entrypoint of every discovered mod, invokes it and then fires the entrypoint-loaded event.
 */
@OnlyIn(side = Side.SERVER)
fun serverApiInit() {
    Kittens.logger.trace("Calling server entrypoint")
    // The sequence is lazy, so the trailing toList is what actually drives instantiation and
    // invocation.
    ModLoader
        .discoverer
        .mods
        .asSequence()
        .flatMap { it.entrypoints }
        .filter { it.id == ServerEntrypoint.KEY }
        .map {
            // getOrThrow aborts on the first failed instantiation, which skips the later
            // entrypoints and the event.
            ModLoader.languageAdapter.createInstance(it.specifier, ServerEntrypoint::class.java).getOrThrow()
        }
        .map(ServerEntrypoint::onClientInit)
        .toList()
    LoaderEvents.entrypointLoaded.fire(MapEventContainer.JointEventContext(ServerEntrypoint.KEY, Unit))
}
