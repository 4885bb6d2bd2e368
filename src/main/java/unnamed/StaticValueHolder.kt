package unnamed

/**
 * Value holder that allows providing a single instance of [T]
 */
data class StaticValueHolder<out T>(override val value: T) : ValueProvider2<T>
