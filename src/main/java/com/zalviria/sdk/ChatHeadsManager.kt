/*
 * Manages a floating overlay view that is added straight to the current activity's window manager.
 * showOnUiThread adds the view or animates it out depending on visible, collapse either centres it
 * or pins it and hides it, and removeView takes it off the window after dropping it from the
 * session recording's tracked views. All three entry points do nothing while the coordinator has
 * no current activity. The injected locator supplies both the window layout params used when
 * adding the view and the position that buildContentBounds turns into a content area. view,
 * animator and dragHandler are lateinit and must be assigned before any of these methods run.
 */
package com.zalviria.sdk

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import unnamed.ActivityTracker2
import unnamed.ChatHeadsAnimator
import unnamed.ChatHeadsModel
import unnamed.ChatHeadsPositioner
import unnamed.ChatHeadsTouchListener
import unnamed.DeviceUtils
import unnamed.FullscreenInfo
import unnamed.ImageModelView
import javax.inject.Inject
import javax.inject.Provider as Provider2
import unnamed.RemoteLogger
import unnamed.ResourceManager
import unnamed.SessionRecordManager

public class ChatHeadsManager {

   @Inject
   public lateinit var locator: ChatHeadsPositioner
   @Inject
   public lateinit var windowConfig: ResourceManager

   @Inject
   public lateinit var log: RemoteLogger

   @Inject
   public lateinit var appContext: Context

   @Inject
   public lateinit var recordManager: Provider2<SessionRecordManager>

   @Inject
   public lateinit var stateMachine: StateMachine
   @Inject
   public lateinit var coordinatorFactory: ActivityTracker2
   @Inject
   public lateinit var deviceUtils: DeviceUtils

   /**
    * visible decides in showOnActivity whether the view is added or animated out and removed;
    * collapsed picks between centring and hiding in collapse, and sets DISABLED instead of hide
    * when showing.
    */
   public var visible: Boolean = false
   public var collapsed: Boolean = false

   public lateinit var dragHandler: ChatHeadsModel
   public lateinit var view: ImageModelView
   public lateinit var animator: ChatHeadsAnimator

   public fun collapse() {
      // Only checks that an activity exists; the activity itself is not used afterwards.
      coordinatorFactory.getCoordinator()?.currentActivity ?: return

      if (collapsed)
         locator.centerView(view)
      else {
         // Stops the locator's spring, if any, before scheduling the zero-delay position update,
         // then hides through the animator and redraws the bitmap in its false state.
         locator.spring?.setAtRest()
         ChatHeadsPositioner.updateAfterDelay(locator, view, false, true, 0)
         animator.hide()
         view.updateBitmap(false)
      }
   }

   public fun showOnUiThread() {
      coordinatorFactory.getCoordinator()?.currentActivity?.also { activity ->
         activity.runOnUiThread {
            showOnActivity(
               activity,
               this
            )
         }
      }
   }

   public fun removeView() {
      coordinatorFactory.getCoordinator()?.currentActivity?.also { activity ->
         // the recording must stop tracking the chat heads view
         with(recordManager.get()) {
            // The view is taken out of the recording's tracked views before it leaves the window.
            sessionReplayRecorder.trackedViews?.remove(this@ChatHeadsManager.view)
         }

         activity.windowManager.apply {
            try {
               // removeViewImmediate is tried first; if it throws, for example because the view is
               // not attached, removeView is tried instead, and a second failure is only logged,
               // so this method does not throw from here.
               removeViewImmediate(this@ChatHeadsManager.view)
            } catch (e: Exception) {
               try {
                  log.logDebug(
                     "UZChatHeadsManager",
                     "ERROR: removeViewImmediate falling back to removeView$e"
                  )

                  removeView(this@ChatHeadsManager.view)
               } catch (e: Exception) {
                  log.logDebug(
                     "UZChatHeadsManager",
                     "ERROR: Exception$e"
                  )
               }
            }

         }
      }
   }

   companion object {
      private fun showOnActivity(activity: Activity, manager: ChatHeadsManager) {
         // A destroyed or finishing activity is left alone, since its window can no longer take
         // new views.
         if (!activity.isDestroyed && !activity.isFinishing) {
            // When visible is false, the animator plays its animation and only then calls
            // removeView.
            if (manager.visible) {
               // Layout params are re-initialised before the add so that locationParams holds
               // current values when passed to addView.
               manager.locator.initLocationParams()
               manager.view.setOnTouchListener(ChatHeadsTouchListener(manager))
               // WindowManager.addView rejects a view that already has a parent, so any earlier
               // attachment is removed first.
               if (manager.view.parent != null)
                  activity.windowManager.removeViewImmediate(manager.view)

               activity.windowManager.addView(manager.view, manager.locator.locationParams)
               ChatHeadsPositioner.updateAfterDelay(manager.locator, manager.view, false, false, 0)
               // Any pending hide is cancelled; a collapsed head is then put into DISABLED state
               // while an expanded one is hidden first, and show runs in both cases.
               manager.animator.cancelHide()
               if (manager.collapsed)
                  manager.animator.state = ChatHeadsState.DISABLED
               else
                  manager.animator.hide()
               manager.animator.show()
            } else
               manager.animator.animateThen { manager.removeView() }
         }
      }
   }

   /**
    * The y value is the view's top in dp minus the status bar height in dp, each truncated
    * separately: position.y 480 px and a 72 px bar at density 3 give 160 - 24 = 136. When
    * position.x is below 200 px, the fourth argument gets 0 and the fifth gets null; otherwise the
    * reverse applies.
    */
   public fun buildContentBounds(): FullscreenInfo = with(locator) {
      FullscreenInfo(
         3f,
         (position.y / Resources.getSystem().displayMetrics.density).toInt() -
            (deviceUtils.statusBarHeight / Resources.getSystem().displayMetrics.density).toInt(),
         null,
         if (position.x < 200) 0 else null,
         if (position.x < 200) null else 0,
         60,
         60
      )
   }
}
