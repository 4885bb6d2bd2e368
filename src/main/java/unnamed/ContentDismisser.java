package unnamed;

import com.zalviria.sdk.OverlayCommand;
import com.zalviria.sdk.PresentationManager;
import com.zalviria.sdk.ViewRemovalCallback;
import org.jetbrains.annotations.NotNull;

/**
 * Each async step bumps pendingCount before it starts, so onFinish runs once, after the last step
 * completes.
 */
public final class ContentDismisser extends BaseAction {

    // Number of dismissal steps still running; onFinish fires once it drops back to zero
    public int pendingCount;

    @Override
    public final void dismiss(@NotNull FinishListener onFinish) {
        ke7.checkNotNullParameter(onFinish, "onFinish");

        PresentationManager pm = getPresentationManager();
        OverlayCommand removeContent = OverlayCommand.REMOVE_CONTENT;
        synchronized(pm) {
            ke7.checkNotNullParameter(removeContent, "action");
            pm.pendingActions.remove(removeContent);
        }

        getPresentationManager().perform(OverlayCommand.DETACH_ACCESSORY);

        // With neither webUi nor chatHead present, no step is counted and onFinish is never called
        // here.
        WebUiController webUi = getOverlay().webUi;
        if (webUi != null) {
            ++this.pendingCount;
            k46 finishRef = onFinish;
            // Fades to fully transparent over 400 ms; only then does the count drop.
            webUi.getView().animate().setDuration(400L).alpha(0.0F).withEndAction(
                () -> finishWhenDone(this, finishRef)
            );
        }

        ChatHeadsView chatHead = getOverlay().chatHead;
        if (chatHead != null) {
            ++this.pendingCount;
            chatHead.remove(new ViewRemovalCallback(this, onFinish));
        }
    }

    public static final void finishWhenDone(ContentDismisser this$0, k46 finishRef) {
        ke7.checkNotNullParameter(this$0, "this$0");
        ke7.checkNotNullParameter(finishRef, "$onFinish");
        synchronized (this$0) {
            if (--this$0.pendingCount == 0) {
                finishRef.invoke();
            }
        }
    }
}
