package unnamed;

import androidx.annotation.VisibleForTesting;
import org.jetbrains.annotations.NotNull;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Window operations on views.
 */
@VisibleForTesting
public interface WindowCompat {

    /**
     * Only left and right are passed; each implementation decides how they become exclusion
     * rectangles on rootView.
     */
    void setGestureExclusionRects(@NotNull final View rootView, int left, int right);

    /**
     * Retrieve the visible display frame of the view's window into {@code outRect}.
     */
    void getWindowVisibleDisplayFrame(
        @NotNull final View rootView,
        @NotNull final Rect outRect
    );

    /**
     * Updates the layout parameters of {@code view} in the given window manager.
     */
    void updateViewLayout(
        @NotNull final WindowManager windowManager,
        @NotNull final View view,
        @NotNull final ViewGroup.LayoutParams params
    );
}
