package unnamed;

import android.view.ViewGroup;

import com.zalviria.sdk.ChatHeadsManager;
import com.zalviria.sdk.OverlayCommand;
import com.zalviria.sdk.PresentationManager;
import com.zalviria.sdk.rk;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import kotlin.jvm.functions.Function0;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class CloseChatHeadsAction extends BaseAction {
   @Inject
   public ChatHeadsManager chatHeadsManager;
   public int pendingAnimations;

   @Override
   public final void close(@NonNull FinishListener onFinish) {
      final Function0 callback = (Function0)onFinish;
      PresentationManager manager = this.getManager();
      OverlayCommand action = OverlayCommand.SHOW_CHAT_HEADS;
      // The chat heads are collapsed only when the manager holds a SHOW_CHAT_HEADS entry.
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

            // This uses the same 400 ms as the fade below.
            animator.setDurationMs(400L);
            chatHeadsManager.showOnUiThread();
         }

         this.getManager().f = true;
      }

      ChatHeadsView overlay = this.getActivity().k;
      if (overlay != null) {
         // Each started animation raises the counter; teardown waits until finishClose brings it
         // back to zero.
         ++this.pendingAnimations;
         overlay.close(new rk(this, onFinish));
      }

      // The fade is always counted, so the total is 1 without an overlay and 2 with one.
      ++this.pendingAnimations;
      this.getActivity().a().animate().setDuration(400L).alpha(0.0F).withEndAction(new Runnable() {
         public final void run() {
            CloseChatHeadsAction.finishClose(CloseChatHeadsAction.this, callback);
         }
      });
   }

   // Called when an animation ends; the last one tears down the activity and notifies the callback.
   public static final void finishClose(CloseChatHeadsAction action, Function0 callback) {
      // The decrement and zero check run under the action's lock, so only one caller performs the
      // teardown.
      synchronized (action) {
         if (--action.pendingAnimations == 0) {
            action.getManager().g();
            action.getManager().e = false;

            ZalviriaActivity activity = action.getActivity();
            ViewGroup containerWrapper = activity.h_3;
            if (containerWrapper == null) {
               Intrinsics.throwUninitializedPropertyAccessException("containerWrapper");
            }

            ChatHeadsView overlay = activity.k;
            containerWrapper.removeView(overlay != null ? overlay.getView() : null);
            // Clearing k means a later close finds no overlay and does not count one.
            activity.k = null;

            ZalviriaActivity currentActivity = action.getActivity();
            currentActivity.b().removeAllViews();
            currentActivity.j = null;

            action.getActivity().finish();
            // Zero transition resources suppress the default exit animation.
            action.getActivity().overridePendingTransition(0, 0);
            callback.invoke();
         }
      }
   }
}
