/*
 * State that shows a tooltip beside a chat-head view. onEnter rebuilds the chat-head model, view
 * and animator and hooks them to a shared spring. It then sets the content bounds and presents the
 * tooltip, which dismisses itself after ten seconds. onExit undoes the collapse, disables the
 * view, cancels that timer and detaches the accessory. onAction either re-applies bounds,
 * collapses, passes the action on, or moves to the chat-heads state.
 */
package com.zalviria.sdk

import android.util.DisplayMetrics
import com.zalviria.sdk.presentation.ZalviriaActivity
import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AppClosedDetector
import unnamed.AppCloseEvent
import unnamed.ChatHeadSpringListener
import unnamed.ChatHeadsAnimator
import unnamed.ChatHeadsController
import unnamed.ChatHeadsModel
import unnamed.ImageModelView
import com.facebook.rebound.SpringSystem
import unnamed.TestOnly
import unnamed.TooltipController

internal class TooltipState : ActionHandler2() {

    @TestOnly
    lateinit var tooltipManager: TooltipController
    @TestOnly
    lateinit var chatHeadsManager: ChatHeadsManager
    @TestOnly
    lateinit var appClosedDetector: AppClosedDetector

    override fun onEnter(appCloseEvent: AppCloseEvent?) {
        presentationManager.whenActivityReady { activity: ZalviriaActivity ->
            with(chatHeadsManager) {
                dragHandler = ChatHeadsModel(
                        windowConfig.studyConfig.arrowBackground,
                        windowConfig.studyConfig.arrowBackgroundFlipped)
                view = ImageModelView(appContext, dragHandler)

                animator = ChatHeadsAnimator(view)

                val positioner = locator
                val attachedView = view
                // The spring is created only once per locator and kept across entries.
                if (positioner.spring == null) {
                    positioner.spring = SpringSystem.create().createSpring()
                }
                val windowManager = positioner.activity.windowManager
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                // Each entry builds a new state and view, so the listener of the previous entry is
                // dropped from the reused spring before the new one is added.
                positioner.spring?.removeAllListeners()
                positioner.spring?.addListener(ChatHeadSpringListener(positioner, windowManager, attachedView))
                positioner.attach(attachedView)
                // This pairs with onExit, which sets collapsed back to false.
                collapsed = true
            }

            val presenter = presentationManager
            val contentBounds = chatHeadsManager.buildContentBounds()
            // The bounds are set only while holding the presenter's lock, here and in
            // onExit.
            synchronized(presenter) {
                presenter.setContentBounds(contentBounds)
            }
            presenter.setContent(tooltipManager.createTooltipView(activity))
                    .showChatHeads()
                    .hideContentContainer()
                    .present()
                    .dismissOnce()

            with(tooltipManager) {
                // dismissRunnable runs 10000 ms after presenting unless onExit has removed it
                // first.
                tooltipView?.postDelayed(dismissRunnable, 10000)
            }
            log.logVerbose(tag, "L02E006", "Presenting tooltip...")
        }
    }

    override fun onExit(newState: ActionHandler2) {
        with(chatHeadsManager) {
            collapsed = false
            // The view is disabled rather than removed; the next onEnter builds a fresh one.
            view.isEnabled = false
        }
        with(tooltipManager) {
            tooltipView?.removeCallbacks(dismissRunnable)
        }

        val presenter = presentationManager
        synchronized(presenter) {
            presenter.detachAccessory()
        }
        log.logVerbose(tag, "L02E007", "Dismissing tooltip...")
    }

    override fun onAction(action: ActionEvent) {
        // Action types are matched by their ordinal position
        when (action.type.ordinal) {
            // These types break out of the switch with no work of their own.
            3, 21, 40 -> {
            }
            17 -> {
                // While the app is closed, type 17 leaves the state unchanged.
                if (appClosedDetector.isAppClosed) return
            }
            38 -> {
                // Re-apply the content bounds to the current activity
                val presenter = presentationManager
                val contentBounds = chatHeadsManager.buildContentBounds()
                // If the presenter has no activity, the bounds are built but not applied.
                presenter.activity?.applyContentBounds(contentBounds)
                return
            }
            37 -> {
                // Collapses in place and stays in this state.
                chatHeadsManager.collapse()
                return
            }
            else -> {
                super.onAction(action)
                return
            }
        }

        // Reached only from types 3, 21 and 40, and from 17 while the app is open.
        stateMachine.transitionTo(ChatHeadsController::class)
    }
}
