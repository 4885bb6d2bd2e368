/*
 * Looks up the SavedStateRegistryOwner of a view's tree by delegating to
 * ViewTreeSavedStateRegistryOwner.get.
 */
package unnamed;

import kotlin.ReplaceWith;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

public final class SavedStateViewUtilsKt {
    /**
     * HIDDEN-level deprecation keeps Kotlin sources from calling this, while code already compiled
     * against it still links; the view acts as an extension receiver and must not be null.
     */
    @Deprecated(
            message = "Replaced by View.findViewTreeSavedStateRegistryOwner() from savedstate module",
            replaceWith = @ReplaceWith(
                    expression = "findViewTreeSavedStateRegistryOwner()",
                    imports = "androidx.savedstate.findViewTreeSavedStateRegistryOwner"
            ),
            level = DeprecationLevel.HIDDEN
    )
    public static final SavedStateRegistryOwner findViewTreeSavedStateRegistryOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
