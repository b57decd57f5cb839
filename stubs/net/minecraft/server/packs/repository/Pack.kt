// Stand-in for the game (net.minecraft): only what this project calls.
package net.minecraft.server.packs.repository

import net.minecraft.network.chat.Component
import net.minecraft.server.packs.PackLocationInfo
import net.minecraft.server.packs.PackResources
import net.minecraft.server.packs.PackSelectionConfig
import net.minecraft.world.flag.FeatureFlagSet
import java.util.function.Consumer

class Pack(
    val location: PackLocationInfo,
    private val resources: ResourcesSupplier,
    val metadata: Metadata,
    val selectionConfig: PackSelectionConfig
) {
    fun open(): PackResources = resources.openFull(location, metadata)

    interface ResourcesSupplier {
        fun openPrimary(locInfo: PackLocationInfo): PackResources

        fun openFull(locInfo: PackLocationInfo, meta: Metadata): PackResources
    }

    data class Metadata(
        val description: Component,
        val compatibility: PackCompatibility,
        val requestedFeatures: FeatureFlagSet,
        val overlays: List<String>
    )

    enum class Position { TOP, BOTTOM }
}

/**
 * The game's PackCompatibility also has values such as TOO_OLD and TOO_NEW; this stub has only
 * COMPATIBLE.
 */
enum class PackCompatibility { COMPATIBLE }

enum class PackSource { DEFAULT }

fun interface RepositorySource {
    fun loadPacks(registrar: Consumer<Pack>)
}
