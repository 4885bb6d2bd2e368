package unnamed;

import android.view.View;
import android.widget.PopupMenu;

public final class PopupMenuHelper {
    private PopupMenuHelper() {
    }

    @Nullable2
    public static View.OnTouchListener getDragToOpenListener(@NonNull2 Object popupMenu) {
        // The argument is typed Object but must be a PopupMenu; anything else throws
        // ClassCastException.
        return ((PopupMenu) popupMenu).getDragToOpenListener();
    }
}
