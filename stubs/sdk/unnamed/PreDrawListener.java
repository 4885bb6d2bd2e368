package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): runs an
 * action once, just before the view is first drawn (when it has been measured), then lets go.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private final View view;
    private final Runnable action;

    private PreDrawListener(View view, Runnable action) {
        this.view = view;
        this.action = action;
    }

    public static void add(View view, Runnable action) {
        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(view, action));
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        action.run();
        return true;
    }
}
