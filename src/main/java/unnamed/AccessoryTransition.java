package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.zalviria.sdk.cd;
import com.zalviria.sdk.el;
import com.zalviria.sdk.f1;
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
     * Counts animations still running. execute raises it and completePendingAnimation lowers it,
     * and the finishing steps run only when it reaches zero.
     */
    public int pendingCount;

    @TestOnly
    public f1 chatHeadsManager;

    @Override
    public final void execute(@NonNull FinishListener onFinish) {
        PresentationManager pm = getPresentationManager();

        // Add accessory first.
        cd command = cd.ATTACH_ACCESSORY;
        // A non-null entry in pm.c for a command means that step was requested for this
        // transition.
        Object accessoryAction = pm.c.get(command);

        if (accessoryAction != null) {
            ZalviriaActivity activity = getActivity();
            ChatHeadsView accessory = (ChatHeadsView) accessoryAction;
            activity.k = accessory;
            accessory.getView().setLayoutParams(accessory.createLayoutParams());
            ViewGroup containerWrapper = activity.h_3;
            containerWrapper.addView(accessory.getView());
            activity.b().bringToFront();
            PresentationManager manager = getPresentationManager();
            synchronized (manager) {
                manager.c.remove(command);
            }
        }

        // Set up content for appearing
        pm = getPresentationManager();
        command = cd.SET_CONTENT;
        Object content = pm.c.get(command);

        if (content != null) {
            getActivity().a((OverlayContent) content);
            getPresentationManager().a(command);
        }

        // Chat Heads
        pm = getPresentationManager();
        command = cd.SHOW_CHAT_HEADS;

        if (pm.c.get(command) != null) {
            f1 chm = chatHeadsManager;

            if (!chm.i) {
                chm.i = true;
                chm.j.duration = 400L;
                chm.g();
            }

            getPresentationManager().f = true;
            getPresentationManager().a(command);
        }

        // Hide Content Container
        pm = getPresentationManager();
        command = cd.HIDE_CONTENT_CONTAINER;

        if (pm.c.get(command) != null) {
            // The view is set visible before the fade so it can animate. Hiding only fades alpha
            // to 0, and the hide command is cleared after all counted animations end.
            getActivity().b().setVisibility(View.VISIBLE);
            getActivity().b().animate()
                    .setDuration(400L)
                    .alpha(0f);
        }

        // Show Content Container
        pm = getPresentationManager();
        command = cd.SHOW_CONTENT_CONTAINER;

        if (pm.c.get(command) != null) {
            getActivity().b().setVisibility(View.VISIBLE);
            getActivity().b().animate()
                    .setDuration(400L)
                    .alpha(1f);
        }

        // Increment pending animations
        OverlayContent currentContent = getActivity().j;
        // If there is neither content nor accessory, nothing is counted and
        // completePendingAnimation is not reached from here.
        if (currentContent != null) {
            // The count is raised before the animation starts, so an early end callback cannot
            // bring it to zero too soon.
            pendingCount++;

            currentContent.getView()
                    .animate()
                    .setDuration(400L)
                    .alpha(1f)
                    .withEndAction(() -> completePendingAnimation(onFinish));
        }

        ChatHeadsView currentAccessory = getActivity().k;
        if (currentAccessory != null) {
            pendingCount++;
            currentAccessory.hide(new el(this, onFinish));
        }
    }

    /**
     * This is synchronized because end callbacks can arrive separately. For example, content plus
     * accessory gives a count of 2: the first call leaves 1 and returns, and the second reaches 0
     * and finishes.
     */
    public final synchronized void completePendingAnimation(Function0<Unit> onFinish) {
        pendingCount--;

        if (pendingCount != 0)
            return;

        PresentationManager pm = getPresentationManager();
        cd hideCommand = cd.HIDE_CONTENT_CONTAINER;

        if (pm.c.get(hideCommand) != null) {
            getPresentationManager().g = false;
            getPresentationManager().a(hideCommand);
        }

        // When both hide and show were requested, show is handled last, so g ends as true.
        pm = getPresentationManager();
        cd showCommand = cd.SHOW_CONTENT_CONTAINER;

        if (pm.c.get(showCommand) != null) {
            getPresentationManager().g = true;
            getPresentationManager().a(showCommand);
        }

        onFinish.invoke();
    }
}
