/*
 * Runs the loader and a little of the game by hand: main fills the discovered mods, starts the
 * server API, reads resources named by its arguments from the single mod pack, then fires
 * block-broken and player-tick events on stub game objects and prints the outcome. ExampleMod is
 * the server entrypoint of mod example, so serverApiInit creates it and calls its onClientInit,
 * which registers every handler before main fires any event.
 */
@file:JvmName("Example")

package felis.kittens.example

import felis.Mod
import felis.ModLoader
import felis.kittens.core.server.ServerEntrypoint
import felis.kittens.core.server.serverApiInit
import felis.kittens.event.BlockBlockEventContext
import felis.kittens.event.GameEvents
import felis.kittens.event.LoaderEvents
import felis.kittens.event.Ordering
import felis.kittens.pack.ModPackSource
import net.minecraft.core.BlockPos
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.packs.PackType
import net.minecraft.server.packs.repository.Pack
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockState
import java.nio.file.Path

/**
 * The example mod: its server entrypoint registers its handlers.
 */
class ExampleMod : ServerEntrypoint {
    override fun onClientInit() {
        LoaderEvents.entrypointLoaded[ServerEntrypoint.KEY].register { println("example: server entrypoints loaded") }
        val protect = ResourceLocation("example", "protect_deep")
        // Registered first, but ordered after the handler that may cancel.
        GameEvents.Block.broken.register(ResourceLocation("example", "log"), arrayOf(Ordering.After(protect))) {
            println("example: saw the block at ${it.pos} break")
        }
        GameEvents.Block.broken.register(protect, arrayOf()) { if (it.pos.y < 0) it.isCancelled = true }
        GameEvents.Player.tick.start.register { println("example: player tick start") }
        GameEvents.Player.tick.end.register { println("example: player tick end") }
    }
}

/**
 * Plays the loader and the game; each argument is a `namespace:path` to look up in the mod pack.
 */
fun main(args: Array<String>) {
    // The discoverer is a global list, and it must be filled before serverApiInit and
    // ModPackSource run, because both read it.
    ModLoader.discoverer.mods += listOf(
        Mod(Mod.Metadata("kittens"), listOf(), Path.of("src/main/resources")),
        Mod(Mod.Metadata("minecraft"), listOf(), Path.of("example/minecraft")),
        Mod(Mod.Metadata("example"), listOf(Mod.Entrypoint("server", ExampleMod::class.java.name)), Path.of("example/mod")),
    )
    println("loader: discovered ${ModLoader.discoverer.mods.map { it.metadata.modid }}")

    serverApiInit()

    val packs = mutableListOf<Pack>()
    ModPackSource.loadPacks(packs::add)
    val resources = packs.single().open()
    for (arg in args) {
        // Splits at the first colon only, so a:b:c looks up path b:c; an argument with no colon
        // leaves one part, and the destructuring then throws.
        val (namespace, path) = arg.split(":", limit = 2)
        val text = resources.getResource(PackType.CLIENT_RESOURCES, ResourceLocation(namespace, path))
            ?.get()?.use { String(it.readAllBytes()).trim() }
        println("pack: $arg holds ${text ?: "nothing"}")
    }

    val level = Level()
    val player = Player()
    // At y = -5, which is below 0, protect_deep cancels, so that block is reported kept; the log
    // handler is ordered after it and prints only for the other two positions.
    for (pos in listOf(BlockPos(0, 64, 0), BlockPos(0, -5, 0), BlockPos(3, 12, 7))) {
        val ctx = BlockBlockEventContext(level, player, pos, BlockState(), Block())
        GameEvents.Block.broken.fire(ctx)
        println("game: the block at $pos was ${if (ctx.isCancelled) "kept" else "broken"}")
    }
    GameEvents.Player.tick.start.fire(player)
    GameEvents.Player.tick.end.fire(player)
}
