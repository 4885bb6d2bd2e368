/*
 * Dismisses the activity's current content and its overlay helper as a single action. It first
 * drops the pending content-removal and accessory-detach commands from the presentation manager.
 * It then fades out or closes whichever views exist, counting each one in pendingCount so that
 * finishWhenDone reports completion once, after the last one ends.
 */
package unnamed;

import com.zalviria.sdk.OverlayCommand;
import com.zalviria.sdk.PresentationManager;
import com.zalviria.sdk.ViewRemovalCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ContentDismisser extends BaseAction {

    // Number of dismissal steps still running; onFinish fires once it drops back to zero
    public int pendingCount;

    @Override
    public final void start(@NotNull Function0<Unit> onFinish) {
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");

        PresentationManager pm = getPresentationManager();
        OverlayCommand removeContent = OverlayCommand.REMOVE_CONTENT;
        // The pending-action set is changed while holding the manager's own lock, so this removal
        // cannot interleave with other code that locks the manager.
        synchronized(pm) {
            Intrinsics.checkNotNullParameter(removeContent, "action");
            pm.getPendingActions().remove(removeContent);
        }

        getPresentationManager().removeAction(OverlayCommand.DETACH_ACCESSORY);

        // With neither webUi nor chatHead present, no step is counted and onFinish is called
        // directly below.
        PresentationContent webUi = getActivity().getCurrentContent();
        if (webUi != null) {
            ++this.pendingCount;
            Function0 finishRef = onFinish;
            // The view fades to fully transparent over 400 ms, and then its end action counts this
            // step as done.
            webUi.getView().animate().setDuration(400L).alpha(0.0F).withEndAction(
                () -> finishWhenDone(this, finishRef)
            );
        }

        ChatHeadsView chatHead = getActivity().getOverlayHelper();
        if (chatHead != null) {
            ++this.pendingCount;
            // The overlay helper's close gets this callback, which is built from the dismisser and
            // onFinish.
            chatHead.close(new ViewRemovalCallback(this, onFinish)::invoke);
        }

        if (webUi == null && chatHead == null) {
            onFinish.invoke();
        }
    }

    /**
     * The counter is decremented under the dismisser's lock, so only the call that brings it to
     * zero invokes finishRef.
     */
    public static final void finishWhenDone(ContentDismisser this$0, Function0 finishRef) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(finishRef, "$onFinish");
        synchronized (this$0) {
            if (--this$0.pendingCount == 0) {
                finishRef.invoke();
            }
        }
    }
}
