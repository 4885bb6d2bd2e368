/*
 * Coroutine context key tied to one ThreadLocal, equal for the same ThreadLocal through data-class
 * equality.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal data class ThreadLocalKey(private val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalElement<*>>
