/*
 * Registers a view intent for a VIP page, triggered either by a delayed runnable on the handler or
 * by the page's scroll view scrolling below the top. onCreateView must supply the views before
 * startVipViewedIntentTimer, or the scroll listener attaches to nothing. The delay is read from
 * SettingsPrefs in seconds. Each registration attempt cancels the pending runnable, and the scroll
 * listener is detached only once the view model reports success. destroy drops the listener and
 * the view references.
 */
package nl.brisabex.android.features.vip.controllers

import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView

import nl.brisabex.android.features.vip.VipViewModel

import unnamed.SettingsPrefs

/**
 * Controller classe to handle a viewing (intent) time for a VIP page.
 * The view intent is registered once the delay timer fires or the user scrolls the VIP page.
 */
class RegisterVipViewedController(private val viewModel: VipViewModel,
                                  private val handler: Handler)  {

    private var vip: View? = null
    private var scrollView: ScrollView? = null

    private val vipViewedIntentRunnable = Runnable { registerForVipViewIntent() }

    private var scrollChangeListener: ViewTreeObserver.OnScrollChangedListener? =
            object : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {

            val currentScrollView = scrollView ?: run {
                return
            }
            val scrollObserver: ViewTreeObserver? = currentScrollView.viewTreeObserver

            // A dead observer or a detached page means scroll events can no longer count, so the
            // listener is dropped instead of registering.
            if (scrollObserver?.isAlive != true || vip?.isAttachedToWindow != true) {
                removeScrollListener()
            }
            else {
                if (currentScrollView.scrollY > 0) {
                    registerForVipViewIntent()
                }
            }
        }
    }


    private fun registerForVipViewIntent() {
        handler.removeCallbacks(vipViewedIntentRunnable)
        // On a false result the listener stays attached, so a later scroll tries again.
        if (viewModel.registerViewIntentForItem()) {
            removeScrollListener()
        }
    }


    private fun addScrollListener() = scrollChangeListener?.let { listener ->
        scrollView?.viewTreeObserver?.addOnScrollChangedListener(listener)
    }

    private fun removeScrollListener() = scrollChangeListener?.let { listener ->
        scrollView?.viewTreeObserver?.removeOnScrollChangedListener(listener)
    }


    /**
     * View Lifecycle
     */

    fun onCreateView(vip: View, scrollView: ScrollView) {
        this.vip = vip
        this.scrollView = scrollView
    }

    fun startVipViewedIntentTimer() {
        addScrollListener()
        // For example, a setting of 5 posts the runnable 5000 ms later.
        handler.postDelayed(vipViewedIntentRunnable, SettingsPrefs.getSwipeIntentDelayTimer() * 1000L)
    }

    fun clearAllRequests() {
        handler.removeCallbacks(vipViewedIntentRunnable)
    }

    fun destroy() {
        removeScrollListener()
        scrollChangeListener = null
        vip = null
        scrollView = null
    }
}
