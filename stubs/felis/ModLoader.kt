// Stand-in for the mod loader (package felis): only what this project calls.
package felis

import java.nio.file.Path

object ModLoader {
    /**
     * The host fills [Discoverer.mods] before it starts the API.
     */
    @JvmField
    val discoverer = Discoverer()

    @JvmField
    val languageAdapter = LanguageAdapter()
}

class Discoverer {
    @JvmField
    val mods: MutableList<Mod> = mutableListOf()
}

data class Mod(val metadata: Metadata, val entrypoints: List<Entrypoint>, val root: Path) {
    data class Metadata(val modid: String)

    /**
     * [specifier] is the name of the class that the language adapter creates.
     */
    data class Entrypoint(val id: String, val specifier: String)
}

class LanguageAdapter {
    /**
     * Creates [specifier] by its no-argument constructor; any failure comes back as a failed Result.
     */
    fun <T> createInstance(specifier: String, type: Class<T>): Result<T> = runCatching {
        type.cast(Class.forName(specifier).getDeclaredConstructor().newInstance())
    }
}
