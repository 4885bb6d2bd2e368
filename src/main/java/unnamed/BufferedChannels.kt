package unnamed

import androidx.annotation.RestrictTo
import kotlinx.coroutines.channels.Channel

/**
 * Creates a channel with [Channel.BUFFERED] capacity.
 *
 * The caller is responsible for consuming the sent events until the
 * channel is closed or the coroutine is canceled.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal fun <T> bufferedChannel(): Channel<T> = Channel(Channel.BUFFERED)
