/*
 * Registers one resource pack named "kittens" whose contents merge the resources of every
 * discovered mod except "kittens" and "minecraft". The merged contents sit over a primary layer
 * built from "kittens". Pack discovery calls loadPacks, which builds the resources once and passes
 * them to the registrar inside a Pack.
 */
package felis.kittens.pack

import felis.ModLoader
import net.minecraft.network.chat.Component
import net.minecraft.server.packs.CompositePackResources
import net.minecraft.server.packs.PackLocationInfo
import net.minecraft.server.packs.PackResources
import net.minecraft.server.packs.PackSelectionConfig
import net.minecraft.server.packs.repository.Pack
import net.minecraft.server.packs.repository.PackCompatibility
import net.minecraft.server.packs.repository.PackSource
import net.minecraft.server.packs.repository.RepositorySource
import net.minecraft.world.flag.FeatureFlagSet
import java.util.Optional
import java.util.function.Consumer

object ModPackSource: RepositorySource {
    override fun loadPacks(registrar: Consumer<Pack>) {
        // "kittens" is filtered out here because it is added separately as the primary layer.
        val packs = ModLoader.discoverer.mods
            .asSequence().map { it.metadata.modid }
            .filter { it != "kittens" && it != "minecraft" }
            .map { ModPackResources(it) }
            .toList()
        val primary = ModPackResources("kittens")
        // The same composite instance is handed to the supplier, so every open of this pack
        // returns it.
        val composite = CompositePackResources(primary, packs)
        // The pack is compatible, needs no feature flags, and is required and pinned at the top
        // position.
        registrar.accept(Pack(
            PackLocationInfo(
                "kittens",
                Component.translatable("kittens.resources"),
                PackSource.DEFAULT,
                Optional.empty(),
            ),
            SimpleReferenceSupplier(composite),
            Pack.Metadata(
                Component.translatable("kittens.resources"),
                PackCompatibility.COMPATIBLE,
                FeatureFlagSet.of(),
                listOf(),
            ),
            PackSelectionConfig(
                true, Pack.Position.TOP, true
            )
        ))
    }
}
