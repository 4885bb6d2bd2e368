package unnamed

/**
 * Represents the minimal information of a thread in a stack dump.
 *
 * @property name the name of the thread
 * @property state the thread's state
 * @property stack the raw stack trace string for this thread
 * @property crashed whether this thread crashed
 */
data class ThreadDump(
    val name: String,
    val state: String,
    val stack: String,
    val crashed: Boolean,
)
