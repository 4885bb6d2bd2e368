/*
 * Keeps the jobs created when flows are bound to callbacks, so that all of them can be cancelled
 * together. Each observe call adds one job, and removeObservers cancels every stored job and then
 * empties the list, so a second call does nothing.
 */
package unnamed

import timber.log.Timber as Logger
import androidx.annotation.RestrictTo
import androidx.lifecycle.LifecycleOwner

import com.adyen.checkout.components.core.internal.util.mapToCallbackWithLifeCycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class ObserverContainer {

    private var observerJobs = mutableListOf<Job>()

    /**
     * This is a member extension, so it can only be called where an ObserverContainer is the
     * receiver in scope, for example inside with(container).
     */
    internal fun <T> Flow<T>.observe(
        lifecycleOwner: LifecycleOwner,
        coroutineScope: CoroutineScope,
        callback: (T) -> Unit,
    ) {
        val job = mapToCallbackWithLifeCycle(lifecycleOwner, coroutineScope, callback)
        observerJobs.add(job)
    }

    internal fun removeObservers() {
        if (observerJobs.isEmpty()) return
        Logger.tag(TAG).d("cleaning up existing observer")
        observerJobs.forEach { job -> job.cancel() }
        observerJobs.clear()
    }

    companion object {
        private val TAG = getTag()
    }
}
