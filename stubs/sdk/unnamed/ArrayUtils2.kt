package unnamed

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the
 * ordinal of a recording mode that the SDK keeps as a number counted from 1 (`ScreenRecorderManager.recordState`,
 * set to 1..4 by the task controller, 0 for none), as the 0-based index its message switch takes.
 */
object ArrayUtils2 {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
