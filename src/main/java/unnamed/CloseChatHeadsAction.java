/*
 * Closes the presenting activity once its exit animations finish. start collapses the chat heads
 * when a show-chat-heads command is pending, then counts each animation it launches in
 * pendingAnimations: the overlay's close, when an overlay exists, and a 400 ms fade of the base
 * view. Each animation's end calls finishClose, which decrements the count under a lock on the
 * action. The call that reaches zero clears the presentation state, removes the overlay and
 * content views, finishes the activity without a transition and invokes the callback.
 */
package unnamed;

import android.view.ViewGroup;

import com.zalviria.sdk.ChatHeadsManager;
import com.zalviria.sdk.OverlayCommand;
import com.zalviria.sdk.PresentationManager;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class CloseChatHeadsAction extends BaseAction {
   @Inject
   public ChatHeadsManager chatHeadsManager;
   /**
    * Animations still running; starts at 0. With an overlay, start raises it to 2, so the first
    * end leaves 1 and only the second tears down; without an overlay it reaches 1.
    */
   public int pendingAnimations;

   @Override
   public final void start(@NonNull Function0<Unit> onFinish) {
      final Function0 callback = onFinish;
      PresentationManager manager = this.getPresentationManager();
      OverlayCommand action = OverlayCommand.SHOW_CHAT_HEADS;
      if (manager.getPendingActions().get(action) != null) {
         ChatHeadsManager chatHeadsManager = this.chatHeadsManager;
         if (chatHeadsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatHeadsManager");
         }

         // The collapsed flag ensures the collapse starts once, even if close runs again.
         if (!chatHeadsManager.getCollapsed()) {
            chatHeadsManager.setCollapsed(true);
            ChatHeadsAnimator animator = chatHeadsManager.getAnimator();
            if (animator == null) {
               Intrinsics.throwUninitializedPropertyAccessException("animator");
            }

            // Same 400 ms as the base-view fade started below.
            animator.setDurationMs(400L);
            chatHeadsManager.showOnUiThread();
         }

         this.getPresentationManager().setChatHeadsShown(true);
      }

      ChatHeadsView overlay = this.getActivity().getOverlayHelper();
      if (overlay != null) {
         // Counted before close is called, so the end callback has a matching increment to
         // consume.
         ++this.pendingAnimations;
         overlay.close(() -> finishClose(this, callback));
      }

      ++this.pendingAnimations;
      this.getActivity().getBaseView().animate().setDuration(400L).alpha(0.0F).withEndAction(new Runnable() {
         public final void run() {
            CloseChatHeadsAction.finishClose(CloseChatHeadsAction.this, callback);
         }
      });
   }

   // Called when an animation ends; the last one tears down the activity and notifies the callback.
   public static final void finishClose(CloseChatHeadsAction action, Function0 callback) {
      synchronized (action) {
         // Decrement and zero test happen together under the lock, so when two end actions race,
         // exactly one of them sees zero.
         if (--action.pendingAnimations == 0) {
            action.getPresentationManager().clearActions();
            action.getPresentationManager().setPresenting(false);

            ZalviriaActivity activity = action.getActivity();
            ViewGroup containerWrapper = activity.getContainerWrapper();
            if (containerWrapper == null) {
               Intrinsics.throwUninitializedPropertyAccessException("containerWrapper");
            }

            ChatHeadsView overlay = activity.getOverlayHelper();
            containerWrapper.removeView(overlay != null ? overlay.getView() : null);
            // Clearing the overlay means a later close finds none and does not count one.
            activity.setOverlayHelper(null);

            ZalviriaActivity currentActivity = action.getActivity();
            currentActivity.getContainerView().removeAllViews();
            currentActivity.setCurrentContent(null);

            action.getActivity().finish();
            // Zero resources suppress the activity's exit animation, since its views have already
            // faded out.
            action.getActivity().overridePendingTransition(0, 0);
            // Runs last, after the activity has been finished.
            callback.invoke();
         }
      }
   }
}
