package unnamed;

import android.view.View;
import android.widget.ListPopupWindow;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helper class for creating drag-to-open listeners on list popup windows.
 */
public final class DragToOpenListeners {
    /**
     * Creates a touch listener that expands the popup if the user drags over
     * the source view.
     *
     * @deprecated Call {@link ListPopupWindow#createDragToOpenListener(View)}
     *             directly instead.
     */
    @Deprecated
    public static View.OnTouchListener createDragToOpenListener(
            Object listPopupWindow, View src) {
        return createDragToOpenListener((ListPopupWindow) listPopupWindow, src);
    }

    /**
     * Creates a touch listener that expands the popup if the user drags over the source view.
     *
     * @param listPopupWindow The list popup window.
     * @param src             The source view.
     * @return The touch listener for the source view.
     */
    @Nullable
    public static View.OnTouchListener createDragToOpenListener(
            @NonNull ListPopupWindow listPopupWindow, @NonNull View src) {
        return listPopupWindow.createDragToOpenListener(src);
    }

    private DragToOpenListeners() { }
}
