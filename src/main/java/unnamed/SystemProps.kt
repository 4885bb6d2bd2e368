package unnamed

// Reads a numeric system property, falling back to def and clamping the result to min..max.
internal fun systemProp(name: String, def: Int, min: Int = Int.MIN_VALUE, max: Int = Int.MAX_VALUE): Int =
    (systemProp(name)?.toIntOrNull() ?: def).coerceIn(min..max)
/**
 * A missing or unparsable value falls back to def before clamping, so "-5" with min 1 gives 1.
 */
internal fun systemProp(name: String, def: Long, min: Long = Long.MIN_VALUE, max: Long = Long.MAX_VALUE): Long =
    (systemProp(name)?.toLongOrNull() ?: def).coerceIn(min..max)
internal fun systemProp(name: String): String? = System.getProperty(name)
internal fun systemProp(name: String, def: String): String = systemProp(name) ?: def
/**
 * Only "true", ignoring case, gives true. Any other present value gives false, not def.
 */
internal fun systemProp(name: String, def: Boolean): Boolean = systemProp(name)?.toBoolean() ?: def
/**
 * A getter, so it asks the runtime again on every read.
 */
internal val AVAILABLE_PROCESSORS get() = Runtime.getRuntime().availableProcessors()
