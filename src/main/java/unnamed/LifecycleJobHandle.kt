package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Job

/**
 * Connect a job to the lifecycle, so the job is canceled when the lifecycle reaches [Lifecycle.State.DESTROYED]
 */
internal class LifecycleJobHandle(
    private val lifecycle: Lifecycle,
    private val job: Job
) : LifecycleAwareHandle {

    /**
     * Destroy cancels the job. The observer is only removed by complete().
     */
    override fun onDestroy(owner: LifecycleProvider) {
        dispose()
    }

    override fun start() {
        /** Observe the lifecycle so the job gets cancelled on destroy */
        lifecycle.addObserver(this)
    }

    /**
     * The job keeps running. Only dispose() cancels it.
     */
    override fun complete() {
        /** Stop observing the lifecycle */
        lifecycle.removeObserver(this)
    }

    override fun dispose() {
        job.cancel()
    }
}
