/*
 * Checks serverApiInit against a discoverer that discover refills, giving each mod one entrypoint
 * and the names mod0, mod1 and so on. Server entrypoints must be created and called before
 * entrypointLoaded fires, and the joint handler must run ahead of the keyed one. A client
 * entrypoint naming a missing class causes no failure and no firing. A server class that can't be
 * loaded must throw before anything fires.
 */
package felis.kittens.core.server

import felis.Mod
import felis.ModLoader
import felis.kittens.event.LoaderEvents
import java.nio.file.Path
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails

class ServerApiInitTest {
    class ServerMod : ServerEntrypoint {
        override fun onClientInit() {
            calls++
        }
    }

    companion object {
        /**
         * Counts the calls made on ServerMod instances that are created reflectively.
         */
        var calls = 0
    }

    private fun discover(vararg entrypoints: Mod.Entrypoint) = ModLoader.discoverer.mods.run {
        clear()
        entrypoints.forEachIndexed { i, it -> add(Mod(Mod.Metadata("mod$i"), listOf(it), Path.of("."))) }
    }

    @Test
    fun callsServerEntrypointsThenFiresLoaded() {
        discover(Mod.Entrypoint("server", ServerMod::class.java.name), Mod.Entrypoint("client", "absent.Client"))
        val ran = mutableListOf<String>()
        LoaderEvents.entrypointLoaded.register { ran += "all ${it.key} after $calls" }
        LoaderEvents.entrypointLoaded["server"].register { ran += "server after $calls" }
        LoaderEvents.entrypointLoaded["client"].register { ran += "client" }
        calls = 0
        serverApiInit()
        assertEquals(listOf("all server after 1", "server after 1"), ran)
    }

    @Test
    fun missingServerEntrypointClassThrowsBeforeLoaded() {
        discover(Mod.Entrypoint("server", "absent.ServerMod"))
        var fired = false
        LoaderEvents.entrypointLoaded.register { fired = true }
        assertFails { serverApiInit() }
        assertEquals(false, fired)
    }
}
