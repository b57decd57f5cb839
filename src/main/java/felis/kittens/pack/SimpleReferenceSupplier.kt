/*
 * Hands back one prebuilt PackResources for both primary and full opens, ignoring the location and
 * metadata arguments, so callers share that instance.
 */
package felis.kittens.pack

import net.minecraft.server.packs.PackLocationInfo
import net.minecraft.server.packs.PackResources
import net.minecraft.server.packs.repository.Pack

data class SimpleReferenceSupplier(val ref: PackResources): Pack.ResourcesSupplier {
    override fun openPrimary(locInfo: PackLocationInfo): PackResources {
        return ref
    }

    override fun openFull(locInfo: PackLocationInfo, meta: Pack.Metadata): PackResources {
        return ref
    }
}
