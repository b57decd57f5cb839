package felis.kittens.event

object LoaderEvents {
    /**
     * Fired, keyed by entrypoint id, once every entrypoint of that id is created and called.
     */
    @JvmField
    val entrypointLoaded = MapEventContainer<String, Unit>()
}
