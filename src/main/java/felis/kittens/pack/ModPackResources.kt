/*
 * Serves a discovered mod's files as pack resources, reading each one from that mod's root folder;
 * a missing file gives null.
 */
package felis.kittens.pack

import felis.ModLoader
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.packs.PackResources
import net.minecraft.server.packs.PackType
import net.minecraft.server.packs.resources.IoSupplier
import java.io.InputStream
import java.nio.file.Files

/**
 * The resources of the discovered mod [modid]: the files under its root folder.
 */
class ModPackResources(modid: String) : PackResources {
    /**
     * Looked up once, at construction; first throws NoSuchElementException if no discovered mod
     * has this modid.
     */
    private val root = ModLoader.discoverer.mods.first { it.metadata.modid == modid }.root

    override fun getResource(type: PackType, location: ResourceLocation): IoSupplier<InputStream>? {
        // For example, CLIENT_RESOURCES with example:hello.txt resolves to
        // root/assets/example/hello.txt.
        val file = root.resolve("${type.directory}/${location.namespace}/${location.path}")
        return if (Files.isRegularFile(file)) IoSupplier { Files.newInputStream(file) } else null
    }

    override fun close() {}
}
