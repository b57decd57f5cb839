// Stand-in for the game (net.minecraft): only what this project calls.
package net.minecraft.server.packs

import net.minecraft.network.chat.Component
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.packs.repository.Pack
import net.minecraft.server.packs.repository.PackSource
import net.minecraft.server.packs.resources.IoSupplier
import java.io.InputStream
import java.util.Optional

enum class PackType(val directory: String) {
    CLIENT_RESOURCES("assets"),
    SERVER_DATA("data")
}

data class PackLocationInfo(val id: String, val title: Component, val source: PackSource, val knownPackInfo: Optional<Any>)

data class PackSelectionConfig(val required: Boolean, val defaultPosition: Pack.Position, val fixedPosition: Boolean)

/**
 * The game's PackResources also declares members for root resources, listing, namespaces and
 * metadata; this stub has only getResource and close.
 */
interface PackResources : AutoCloseable {
    fun getResource(type: PackType, location: ResourceLocation): IoSupplier<InputStream>?

    override fun close()
}

/**
 * Answers from the stacked packs, last first, then from the primary.
 */
class CompositePackResources(private val primary: PackResources, private val stack: List<PackResources>) : PackResources {
    override fun getResource(type: PackType, location: ResourceLocation) =
        stack.asReversed().firstNotNullOfOrNull { it.getResource(type, location) } ?: primary.getResource(type, location)

    override fun close() {
        primary.close()
        stack.forEach(PackResources::close)
    }
}
