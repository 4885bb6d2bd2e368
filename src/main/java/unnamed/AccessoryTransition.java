/*
 * Runs one presentation transition by applying whichever overlay commands are pending in the
 * presentation manager's action map: it attaches the accessory view, shows new content, collapses
 * chat heads and fades the content container. It then waits for the content and accessory
 * animations before setting the content-shown flag. start consumes most commands at once, but the
 * container hide and show commands stay pending until completePendingAnimation reaches zero.
 * pendingCount is shared by start and the animation callbacks, and onFinish is invoked when that
 * count returns to zero.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.zalviria.sdk.ChatHeadsManager;
import com.zalviria.sdk.OverlayCommand;
import com.zalviria.sdk.PresentationManager;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import kotlin.Unit;

/**
 * Transition action used to show and hide the accessory and the content.
 */
public final class AccessoryTransition extends BaseAction {

    /**
     * Number of outstanding completions: start adds one per animation it starts, plus one guard
     * count, and each completePendingAnimation call removes one.
     */
    public int pendingCount;

    /**
     * Must be assigned before start runs with SHOW_CHAT_HEADS pending, because start reads it
     * without a null check.
     */
    @TestOnly
    public ChatHeadsManager chatHeadsManager;

    @Override
    public final void start(@NonNull Function0<Unit> onFinish) {
        PresentationManager pm = getPresentationManager();

        // Add accessory first.
        OverlayCommand command = OverlayCommand.ATTACH_ACCESSORY;
        // A non-null pending entry for a command means that step was requested for this
        // transition.
        Object accessoryAction = pm.getPendingActions().get(command);

        if (accessoryAction != null) {
            ZalviriaActivity activity = getActivity();
            // The pending value stored for ATTACH_ACCESSORY is the accessory itself, so it must be
            // a ChatHeadsView or the cast throws.
            ChatHeadsView accessory = (ChatHeadsView) accessoryAction;
            activity.setOverlayHelper(accessory);
            accessory.getView().setLayoutParams(accessory.createLayoutParams());
            ViewGroup containerWrapper = activity.getContainerWrapper();
            containerWrapper.addView(accessory.getView());
            // Moves the content container to the top of its parent's child order after the
            // accessory has been added.
            activity.getContainerView().bringToFront();
            PresentationManager manager = getPresentationManager();
            // Removes the entry while holding the manager's monitor, unlike the removeAction calls
            // used for the other commands.
            synchronized (manager) {
                manager.getPendingActions().remove(command);
            }
        }

        // Set up content for appearing
        pm = getPresentationManager();
        command = OverlayCommand.SET_CONTENT;
        Object content = pm.getPendingActions().get(command);

        if (content != null) {
            getActivity().showContent((PresentationContent) content);
            getPresentationManager().removeAction(command);
        }

        // Chat Heads
        pm = getPresentationManager();
        command = OverlayCommand.SHOW_CHAT_HEADS;

        if (pm.getPendingActions().get(command) != null) {
            ChatHeadsManager chm = chatHeadsManager;

            // Only an expanded chat-heads view is collapsed and shown again with a 400 ms
            // animation; a view that is already collapsed is left alone, but the shown flag is
            // still set.
            if (!chm.getCollapsed()) {
                chm.setCollapsed(true);
                chm.getAnimator().setDurationMs(400L);
                chm.showOnUiThread();
            }

            getPresentationManager().setChatHeadsShown(true);
            getPresentationManager().removeAction(command);
        }

        // Hide Content Container
        pm = getPresentationManager();
        command = OverlayCommand.HIDE_CONTENT_CONTAINER;

        // The hide and show container entries are not removed here, because
        // completePendingAnimation reads them afterwards to set contentShown.
        if (pm.getPendingActions().get(command) != null) {
            // The container is made visible first so that the fade to alpha 0 can be seen.
            getActivity().getContainerView().setVisibility(View.VISIBLE);
            getActivity().getContainerView().animate()
                    .setDuration(400L)
                    .alpha(0f);
        }

        // Show Content Container
        pm = getPresentationManager();
        command = OverlayCommand.SHOW_CONTENT_CONTAINER;

        if (pm.getPendingActions().get(command) != null) {
            getActivity().getContainerView().setVisibility(View.VISIBLE);
            getActivity().getContainerView().animate()
                    .setDuration(400L)
                    .alpha(1f);
        }

        // Increment pending animations, holding one extra count until all are started.
        pendingCount++;
        PresentationContent currentContent = getActivity().getCurrentContent();
        // If there is neither content nor accessory, only the extra count is released below,
        // which still reaches completePendingAnimation.
        if (currentContent != null) {
            // Example: with both content and accessory present the count reaches 3, and the two
            // end callbacks plus the final call below bring it back to 0 in whatever order they
            // run.
            pendingCount++;

            currentContent.getView()
                    .animate()
                    .setDuration(400L)
                    .alpha(1f)
                    .withEndAction(() -> completePendingAnimation(onFinish));
        }

        ChatHeadsView currentAccessory = getActivity().getOverlayHelper();
        if (currentAccessory != null) {
            pendingCount++;
            // The accessory's hide callback releases its count when that animation ends.
            currentAccessory.hide(() -> completePendingAnimation(onFinish));
        }

        // Releases the guard count, so an animation that ends before the others have been started
        // cannot bring the count to zero early.
        completePendingAnimation(onFinish);
    }

    /**
     * Synchronized on this, so decrements from start and from animation callbacks do not
     * interleave; only the call that brings the count to zero goes on.
     */
    public final synchronized void completePendingAnimation(Function0<Unit> onFinish) {
        pendingCount--;

        if (pendingCount != 0)
            return;

        PresentationManager pm = getPresentationManager();
        OverlayCommand hideCommand = OverlayCommand.HIDE_CONTENT_CONTAINER;

        // The container commands are consumed here rather than in start, so the flag changes only
        // after every counted animation has ended; the container fades themselves are not counted.
        if (pm.getPendingActions().get(hideCommand) != null) {
            getPresentationManager().setContentShown(false);
            getPresentationManager().removeAction(hideCommand);
        }

        // When both hide and show were requested, show is handled last, so contentShown ends true.
        pm = getPresentationManager();
        OverlayCommand showCommand = OverlayCommand.SHOW_CONTENT_CONTAINER;

        if (pm.getPendingActions().get(showCommand) != null) {
            getPresentationManager().setContentShown(true);
            getPresentationManager().removeAction(showCommand);
        }

        // Runs on whichever thread made the final decrement.
        onFinish.invoke();
    }
}
