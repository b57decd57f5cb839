/*
 * Holds one SLF4J logger named kittens, exposed as a static field for Java.
 */
package felis.kittens.core

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object Kittens {
    @JvmField
    val logger: Logger = LoggerFactory.getLogger("kittens")
}
