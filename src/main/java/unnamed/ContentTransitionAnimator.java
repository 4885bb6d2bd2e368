/*
 * Swaps in any pending overlay content, then animates the content's bounds change with a 400 ms
 * ChangeBounds transition and calls the supplied callback when that transition ends. start reads
 * two entries from the presentation manager's pending-action map. The content entry is applied
 * before the transition is armed and the bounds entry after it. Only the bounds entry is then
 * removed, under a lock on the manager.
 */
package unnamed;

import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;

import com.zalviria.sdk.OverlayCommand;
import com.zalviria.sdk.PresentationManager;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class ContentTransitionAnimator extends BaseAction implements Transition.TransitionListener {
  @Nullable
  public Function0<Unit> onFinish;

  @Override
  public final void start(@NonNull Function0<Unit> onFinish) {
    Intrinsics.checkNotNullParameter(onFinish, "onFinish");
    Object content = getPresentationManager().getPendingActions().get(OverlayCommand.SET_CONTENT);
    if (content != null) {
      getActivity().showContent((PresentationContent) content);
    }
    else {
      // Make sure that any old content is removed immediately
      ZalviriaActivity activity = getActivity();
      activity.getContainerView().removeAllViews();
      activity.setCurrentContent(null);
    }

    Transition transition = new ChangeBounds();
    transition.setDuration(400L);
    transition.addListener(this);
    // Stored so onTransitionEnd can run it; a cancelled transition does not invoke it.
    this.onFinish = onFinish;

    // Captures the base view's current layout, so bounds applied below in the same frame are
    // animated rather than jumping.
    TransitionManager.beginDelayedTransition(getActivity().getBaseView(), transition);

    Object contentBounds = getPresentationManager().getPendingActions().get(OverlayCommand.SET_CONTENT_BOUNDS);
    if (contentBounds != null) {
      getActivity().applyContentBounds((FullscreenInfo) contentBounds);
    }

    PresentationManager presentationManager = getPresentationManager();
    synchronized (presentationManager) {
      presentationManager.getPendingActions().remove(OverlayCommand.SET_CONTENT_BOUNDS);
    }
  }

  @Override
  public final void onTransitionCancel(@Nullable Transition transition) {
  }

  @Override
  public final void onTransitionEnd(@Nullable Transition transition) {
    // Null if start has not stored a callback.
    if (onFinish != null) {
      onFinish.invoke();
    }
  }

  @Override
  public final void onTransitionPause(@Nullable Transition transition) {
  }

  @Override
  public final void onTransitionResume(@Nullable Transition transition) {
  }

  @Override
  public final void onTransitionStart(@Nullable Transition transition) {
  }
}
