package unnamed

/**
 * Class that stores timestamps in millis and nanos precision.
 */
data class Time(val timestamp: Long = System.currentTimeMillis(), val nanoTime: Long = System.nanoTime())
