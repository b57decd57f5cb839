/*
 * Checks that ModPackSource gives one pack over every discovered mod except minecraft: kittens,
 * served from its real resources, and three temporary mods that each hold
 * assets/<modid>/hello.txt.
 */
package felis.kittens.pack

import felis.Mod
import felis.ModLoader
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.packs.PackType
import net.minecraft.server.packs.repository.Pack
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Files
import java.nio.file.Path
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class ModPackSourceTest {
    @Test
    fun servesEveryModButMinecraftAsOnePack(@TempDir dir: Path) {
        ModLoader.discoverer.mods.clear()
        ModLoader.discoverer.mods += Mod(Mod.Metadata("kittens"), listOf(), Path.of("src/main/resources"))
        for (modid in listOf("minecraft", "first", "second")) {
            val file = dir.resolve("$modid/assets/$modid/hello.txt")
            Files.createDirectories(file.parent)
            Files.writeString(file, "from $modid")
            ModLoader.discoverer.mods += Mod(Mod.Metadata(modid), listOf(), dir.resolve(modid))
        }
        val packs = mutableListOf<Pack>()
        ModPackSource.loadPacks(packs::add)

        val pack = packs.single()
        assertEquals("kittens", pack.location.id)
        // The single pack has id kittens, is required and fixed in place, and sits at the top by
        // default.
        assertTrue(pack.selectionConfig.required && pack.selectionConfig.fixedPosition)
        assertEquals(Pack.Position.TOP, pack.selectionConfig.defaultPosition)
        val resources = pack.open()
        fun read(namespace: String, path: String) = resources.getResource(PackType.CLIENT_RESOURCES, ResourceLocation(namespace, path))
            ?.get()?.use { String(it.readAllBytes()) }
        assertEquals("from first", read("first", "hello.txt"))
        assertEquals("from second", read("second", "hello.txt"))
        // The kittens language file comes from src/main/resources; the test only checks that it
        // contains the quoted key kittens.resources.
        assertTrue(read("kittens", "lang/en_us.json")!!.contains("\"kittens.resources\""))
        // The minecraft mod wrote hello.txt too, yet this gives null, so its root is left out of
        // the pack; an absent file in a served mod also gives null.
        assertNull(read("minecraft", "hello.txt"))
        assertNull(read("first", "absent.txt"))
    }
}
