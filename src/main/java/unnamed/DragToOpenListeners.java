package unnamed;

import android.view.View;
import android.widget.ListPopupWindow;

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
    @Nullable2
    public static View.OnTouchListener createDragToOpenListener(
            @NonNull2 ListPopupWindow listPopupWindow, @NonNull2 View src) {
        return listPopupWindow.createDragToOpenListener(src);
    }

    private DragToOpenListeners() { }
}
