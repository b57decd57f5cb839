// Stand-in for the mod loader (package felis): only what this project calls.
package felis.side

enum class Side { CLIENT, SERVER }

/**
 * Marks what only exists on one side; the stand-in strips nothing.
 */
annotation class OnlyIn(val side: Side)
