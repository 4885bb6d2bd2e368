package unnamed

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Holder that is used to keep a [CoroutineScope].
 */
internal class CoroutineScopeHolder(
    override val coroutineContext: CoroutineContext,
) : Closeable, CoroutineScope {
    /**
     * Cancelling the context cancels every coroutine launched in this scope, so the holder cannot
     * be reused.
     */
    override fun close() {
        coroutineContext.cancel()
    }
}
