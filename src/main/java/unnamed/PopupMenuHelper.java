/*
 * Static helper that returns a PopupMenu's drag-to-open touch listener to callers who hold the
 * menu as an Object.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.PopupMenu;

public final class PopupMenuHelper {
    private PopupMenuHelper() {
    }

    @Nullable
    public static View.OnTouchListener getDragToOpenListener(@NonNull Object popupMenu) {
        return ((PopupMenu) popupMenu).getDragToOpenListener();
    }
}
