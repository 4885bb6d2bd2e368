package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Part vip: names a view for the shared-element transitions of the ad page's sub-screens, on every API level.
 */
public final class TransitionUtils {
    private TransitionUtils() {
    }

    public static void setTransitionName(View view, String transitionName) {
        ViewCompat.setTransitionName(view, transitionName);
    }
}
