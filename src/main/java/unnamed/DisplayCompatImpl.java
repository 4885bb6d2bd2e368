/*
 * Implements WindowCompat by forwarding the display-frame query and the layout update directly to
 * the View and the WindowManager, while the gesture-exclusion call does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.annotation.NonNull;

public class DisplayCompatImpl implements WindowCompat {
    @Override
    public void getWindowVisibleDisplayFrame(@NonNull View view, @NonNull Rect rect) {
        // The caller supplies the Rect, and the view fills it in place.
        view.getWindowVisibleDisplayFrame(rect);
    }

    @Override
    public void setGestureExclusionRects(@NonNull View view, int i, int i1) {
    }

    @Override
    public void updateViewLayout(@NonNull WindowManager windowManager, @NonNull View view, @NonNull ViewGroup.LayoutParams layoutParams) {
        windowManager.updateViewLayout(view, layoutParams);
    }
}
