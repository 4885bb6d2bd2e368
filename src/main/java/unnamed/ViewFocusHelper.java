/*
 * Singleton for API 26 view calls that sets a view's focusable mode and whether the system draws
 * its default focus highlight.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import org.jetbrains.annotations.NotNull;
import android.view.View;

@RequiresApi(26)
public final class ViewFocusHelper {
    @NotNull
    public static final ViewFocusHelper INSTANCE;

    static {
        INSTANCE = new ViewFocusHelper();
    }

    private ViewFocusHelper() {
    }

    @DoNotInline
    @RequiresApi(26)
    public final void focusable(
            @NotNull View view,
            int focusable,
            boolean defaultFocusHighlightEnabled
    ) {
        // The int overload takes View.FOCUSABLE, NOT_FOCUSABLE or FOCUSABLE_AUTO.
        view.setFocusable(focusable);
        view.setDefaultFocusHighlightEnabled(defaultFocusHighlightEnabled);
    }
}
