/*
 * Tracks animators through the shared animatorListener and reports the Espresso resource busy
 * while any tracked animator runs. Start and repeat add the animator to a set and mark busy; end
 * and cancel remove it, and removing the last one marks idle and notifies the registered callback.
 * Only animators that have animatorListener added are tracked.
 */
package com.evtetec.android.core.testutils.idle

import android.animation.Animator
import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicBoolean

class ObjectAnimatorIdlingResource(private val name: String) : IdlingResource {
    override fun getName(): String = name

    val isIdle = AtomicBoolean(true)

    private var resourceCallback: IdlingResource.ResourceCallback? = null

    /**
     * A set, so a repeat of an animator already started is not counted twice and one end clears
     * it.
     */
    private val runningAnimators = HashSet<Animator>()

    val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            synchronized(runningAnimators) { runningAnimators.add(animation); lock() }
        }

        override fun onAnimationRepeat(animation: Animator) {
            synchronized(runningAnimators) { runningAnimators.add(animation); lock() }
        }

        override fun onAnimationEnd(animation: Animator) {
            // Idle is signalled only when this call actually removed an animator, so an end for an
            // untracked animator never triggers a transition.
            synchronized(runningAnimators) { if (runningAnimators.remove(animation) && runningAnimators.isEmpty()) unlock() }
        }

        override fun onAnimationCancel(animation: Animator) {
            synchronized(runningAnimators) { if (runningAnimators.remove(animation) && runningAnimators.isEmpty()) unlock() }
        }

        private fun unlock() {
            isIdle.set(true)
            resourceCallback?.takeIf { isIdle.get() }?.onTransitionToIdle()
        }

        private fun lock() {
            isIdle.set(false)
        }
    }

    override fun isIdleNow(): Boolean {
        return isIdle.get()
    }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        resourceCallback = callback
    }
}
