/*
 * Keeps a map of pending overlay commands for ZalviriaActivity and plays them as transitions.
 * Builder methods such as resetContent, setContent, present and removeContent only record a
 * command and its payload, and dismissOnce then starts syncActions. Each syncActions pass drops
 * commands whose effect the flags or the activity already show, starts the transition for the
 * highest-priority command left, and calls itself again when that transition finishes. When
 * nothing is left, it re-enables the base view and sends PresentationFinished. whenActivityReady
 * defers work until an activity is set, launching the activity for the first waiting callback.
 */
package com.zalviria.sdk

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.zalviria.sdk.presentation.ZalviriaActivity
import unnamed.ChatHeadsView
import unnamed.CommandPayload
import unnamed.RefreshableView
import unnamed.FullscreenInfo
import javax.inject.Inject
import unnamed.PresentationMapper
import unnamed.PresentationModel
import javax.inject.Provider as Provider2
import unnamed.SessionRecordManager
import unnamed.TransitionFactory

public class PresentationManager {
   @Inject
   public lateinit var viewFactory: PresentationMapper

   @Inject
   public lateinit var appContext: Context

   @Inject
   public lateinit var stateMachine: Provider2<StateMachine>

   @Inject
   public lateinit var transitionFactory: TransitionFactory

   @Inject
   public lateinit var recordHolder: SessionRecordManager

   /**
    * Holds the mapped client configuration; setupClientConfig replaces it and resetContent reads
    * its fullscreenBounds.
    */
   internal var state: PresentationModel =
      PresentationModel(0)

   val pendingCallbacks =
      ArrayList<(ZalviriaActivity) -> Unit>()

   internal var activity: ZalviriaActivity? = null
   /**
    * Set by dismissOnce and cleared when syncActions ends its chain, so only one chain is started
    * at a time.
    */
   var dismissed = false

   /**
    * Holds one entry per command; queuing the same command again overwrites its payload, so the
    * latest call wins.
    */
   val pendingActions =
      HashMap<OverlayCommand, Any>()
   /**
    * This class only reads these flags, in syncActions, to tell which of each pair of opposite
    * commands is already satisfied.
    */
   var presenting = false
   var chatHeadsShown = false
   var contentShown = false
   var contentHidden = false

   @Synchronized
   public fun dismiss(): PresentationManager = apply {
      pendingActions[OverlayCommand.DISMISS] = CommandPayload.NONE
   }

   var dialog: AlertDialog? = null

   // Drops actions whose effect is already in place, then runs the next transition
   // or reports that the presentation is finished.
   @Synchronized
   public fun syncActions() {
      // From each opposite pair, the command matching the current flag is dropped: with presenting
      // true a queued PRESENT goes but DISMISS stays, and with it false DISMISS goes.
      pendingActions -= when {
         presenting -> OverlayCommand.PRESENT
         else -> OverlayCommand.DISMISS
      }

      pendingActions -= when {
         chatHeadsShown -> OverlayCommand.SHOW_CHAT_HEADS
         else -> OverlayCommand.HIDE_CHAT_HEADS
      }

      pendingActions -= when {
         contentShown ->
            OverlayCommand.SHOW_CONTENT_CONTAINER
         else -> OverlayCommand.HIDE_CONTENT_CONTAINER
      }

      // Bounds equal to the activity's current contentBounds need no resize.
      if (pendingActions[OverlayCommand.SET_CONTENT_BOUNDS]
         ?.let { it == activity?.contentBounds } == true)
         pendingActions -= OverlayCommand.SET_CONTENT_BOUNDS

      // REMOVE_CONTENT survives only while content exists and its view's alpha is not 0.
      if (activity?.currentContent != null) {
         if (activity?.currentContent?.view?.alpha == 0f)
            pendingActions -= OverlayCommand.REMOVE_CONTENT
      } else
         pendingActions -= OverlayCommand.REMOVE_CONTENT

      // With no accessory attached there is nothing to detach.
      if (activity?.overlayHelper == null)
         pendingActions -= OverlayCommand.DETACH_ACCESSORY

      // Priority is PRESENT, then remove or detach, then resize, then set content or attach, then
      // DISMISS. With no activity, or with only show/hide commands left, no transition is chosen.
      with(transitionFactory) {
            (when {
               activity == null -> null
               pendingActions[OverlayCommand.PRESENT] != null ->
                  transitionPresent

               pendingActions[OverlayCommand.REMOVE_CONTENT] != null ||
                  pendingActions[OverlayCommand.DETACH_ACCESSORY] != null ->
                  transitionRemoveContent

               pendingActions[OverlayCommand.SET_CONTENT_BOUNDS] != null ->
                  transitionResize

               pendingActions[OverlayCommand.SET_CONTENT] != null ||
                  pendingActions[OverlayCommand.ATTACH_ACCESSORY] != null ->
                  transitionShowContent

               pendingActions[OverlayCommand.DISMISS] != null ->
                  transitionDismiss

               else -> null
            })?.get()
      }?.also { transition ->
         transition.start {
            // Re-entering after each transition lets the next command run; the chain stops only
            // when no transition is picked.
            syncActions()
         }
      } ?: run {
         // At the end of the chain this allows a later dismissOnce, re-enables input and reports
         // completion.
         dismissed = false
         activity?.baseView?.setEnabledRecursive(true)
         stateMachine.get()
            .sendActionIdentifier(StudyEvent.PresentationFinished)
      }
   }

   public fun whenActivityReady(callback: (ZalviriaActivity) -> Unit) {
      activity?.also {
         callback(it)
      } ?: run {
         pendingCallbacks += callback

         // Only the first waiting callback launches the activity, so repeated calls before it
         // appears start it once; NEW_TASK is required when starting from a non-Activity context.
         if (pendingCallbacks.size == 1)
            appContext.startActivity(
               Intent(
                  appContext,
                  ZalviriaActivity::class.java
               ).apply {
                  addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                  addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
               }
            )
      }
   }

   @Synchronized
   public fun clearActions() {
      this.pendingActions.clear()
   }

   @Synchronized
   public fun attachAccessory(overlayHelper: ChatHeadsView): PresentationManager =
      apply {
         this.pendingActions[OverlayCommand.ATTACH_ACCESSORY] = overlayHelper
      }

   @Synchronized
   public fun detachAccessory(): PresentationManager = apply {
      this.pendingActions[OverlayCommand.DETACH_ACCESSORY] = CommandPayload.NONE
   }

   public fun dismissDialog() = apply {
      dialog?.dismiss()
      dialog = null
   }

   public fun setupClientConfig() {
      state = viewFactory.map()
   }

   /**
    * Acts at once instead of through the queue, and does nothing while no activity is attached.
    */
   public fun showLoading(): PresentationManager = apply {
      activity?.loadingView?.visibility = View.VISIBLE
   }

   @Synchronized
   public fun setContent(contentHolder: RefreshableView): PresentationManager =
      apply {
         this.pendingActions[OverlayCommand.SET_CONTENT] = contentHolder
      }

   @Synchronized
   public fun present(): PresentationManager =
      apply { this.pendingActions[OverlayCommand.PRESENT] = CommandPayload.NONE }

   @Synchronized
   public fun showContentContainer(): PresentationManager = apply {
      this.pendingActions[OverlayCommand.SHOW_CONTENT_CONTAINER] = CommandPayload.NONE
   }

   @Synchronized
   public fun hideContentContainer(): PresentationManager = apply {
      this.pendingActions[OverlayCommand.HIDE_CONTENT_CONTAINER] = CommandPayload.NONE
   }

   @Synchronized
   public fun removeContent(): PresentationManager =
      apply {
         this.pendingActions[OverlayCommand.REMOVE_CONTENT] = CommandPayload.NONE
      }

   @Synchronized
   public fun removeAction(command: OverlayCommand) {
      pendingActions.remove(command)
   }

   @Synchronized
   public fun setContentBounds(contentBounds: FullscreenInfo) {
      this.pendingActions[OverlayCommand.SET_CONTENT_BOUNDS] = contentBounds
   }

   @Synchronized
   public fun showChatHeads(): PresentationManager = apply {
      this.pendingActions[OverlayCommand.SHOW_CHAT_HEADS] = CommandPayload.NONE
   }

   @Synchronized
   public fun hideChatHeads(): PresentationManager = apply {
      this.pendingActions[OverlayCommand.HIDE_CHAT_HEADS] = CommandPayload.NONE
   }

   /**
    * Input on the whole base view is disabled while the queued transitions play; further calls are
    * ignored until syncActions ends the chain.
    */
   public fun dismissOnce() {
      if (!dismissed) {
         dismissed = true
         activity?.baseView?.setEnabledRecursive(false)
         syncActions()
      }
   }

   @Synchronized
   public fun resetContent(): PresentationManager = apply {
      // Queues a resize to the configured fullscreen bounds, which syncActions drops if the
      // activity already has them.
      setContentBounds(state.fullscreenBounds)
   }

   /**
    * Applies enabled to this view and then, depth-first, to every descendant; a null receiver does
    * nothing.
    */
   private fun View?.setEnabledRecursive(enabled: Boolean) {
      this?.isEnabled = enabled
      if (this is ViewGroup)
         (0 until childCount).forEach {
            getChildAt(it).setEnabledRecursive(enabled)
         }
   }
}
