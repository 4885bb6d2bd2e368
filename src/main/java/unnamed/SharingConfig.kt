package unnamed

import kotlinx.coroutines.flow.SharingStarted

/* Starts the complete subscription pipeline only when there are subscribers
 *
 * Stops the pipeline 5 seconds after the last subscriber finished.
 * */
private const val StopTimeoutMillis: Long = 5000L

private val WhileUiSubscribed: SharingStarted =
    SharingStarted.WhileSubscribed(stopTimeoutMillis = StopTimeoutMillis)

/**
 * Every caller shares one instance. A resubscription within 5000 ms keeps the running upstream.
 */
val whileUiSubscribed: SharingStarted
    get() = WhileUiSubscribed
