package com.evtetec.android.core.testutils.uitests

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Specifies an idling dispatcher, that can be used within coroutines in instrumented tests while the Espresso test framework. This
 * prohibits actions on views before dispatched coroutines finish.
 *
 * This works OKAY-ish. It assumes that only one test is run at a time. When multiple tests are run in parallel, the idling state may be
 * incorrect for a give test.
 *
 * Usage:
 * ```
 * // Local variable in test.
 * private val idlingDispatcher = IdlingDispatcher()
 *
 * // Register before test.
 * IdlingRegistry.getInstance().register(idlingDispatcher)
 *
 * // Override Main coroutine dispatcher with our own dispatcher.
 * Dispatchers.setMain(idlingDispatcher)
 *
 * // DO NOT try launching coroutines on Dispatched.Main, as we replace that with our own dispatcher.
 * // This also implies the code in coroutines MAY NOT access UI thread features, like layoutInflaters.
 * defaultScope.launch(Dispatchers.IO) {
 *     clickLabel.text = "whatever"
 * }
 *
 * // Unregister after test.
 * IdlingRegistry.getInstance().unregister(idlingDispatcher)
 * ```
 */
class IdlingDispatcher : CoroutineDispatcher(), IdlingResource {
    private val activeCoroutinesCount = AtomicInteger(0)
    private var callback: IdlingResource.ResourceCallback? = null

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Counted before the thread starts, so isIdleNow reports busy at once rather than only
        // after the block begins.
        activeCoroutinesCount.incrementAndGet()
        // Each dispatched block gets its own new thread, including every resumption of a
        // coroutine, so blocks may run concurrently.
        kotlin.concurrent.thread {
            block.run()
            val activeCount = activeCoroutinesCount.decrementAndGet()

            // Only the decrement that reaches zero notifies Espresso. With two blocks running, the
            // first to finish leaves the count at 1.
            if (activeCount == 0) {
                callback?.onTransitionToIdle()
            }
        }
    }

    override fun getName() = IdlingDispatcher::class.java.name

    override fun isIdleNow() = activeCoroutinesCount.get() == 0

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        this.callback = callback
    }
}
