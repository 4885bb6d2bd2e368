/*
 * Gives Java callers a static way to find the LifecycleOwner registered on a view's tree.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

public final class LifecycleOwnerHelper {
    /**
     * The annotation points callers to the lifecycle module's extension function named in
     * replaceWith.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Replaced by View.findViewTreeLifecycleOwner() from lifecycle module", replaceWith = @ReplaceWith(expression = "findViewTreeLifecycleOwner()", imports = {"androidx.lifecycle.findViewTreeLifecycleOwner"}))
    public static final LifecycleOwner findViewTreeLifecycleOwner(View view) {
        // Walks up the view hierarchy and may return null when no owner is set.
        return ViewTreeLifecycleOwner.get(view);
    }
}
