package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the
 * accessory that the presenter attaches beside the content card ({@code PresentationManager.attachAccessory},
 * {@code AccessoryTransition} adds its view to the activity's wrapper, which keeps it as {@code overlayHelper});
 * only the members its callers use.
 */
public interface ChatHeadsView {
    View getView();

    ViewGroup.LayoutParams createLayoutParams();

    /** Puts the view back as it was before a task bar moved it. */
    void restore();

    /** Fades the view out over 400 ms, then runs the block (the presenter's transitions count on it). */
    default void hide(Runnable onHidden) {
        getView().animate().setDuration(400L).alpha(0f).withEndAction(onHidden);
    }

    /** The same fade when the presenter closes; the transition then takes the view away. */
    default void close(Runnable onClosed) {
        hide(onClosed);
    }
}
