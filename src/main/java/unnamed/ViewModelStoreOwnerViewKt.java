/*
 * Static helper that returns the ViewModelStoreOwner for a view through
 * ViewTreeViewModelStoreOwner.get. It is kept only as a hidden deprecated entry point.
 */
package unnamed;

import kotlin.ReplaceWith;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import kotlin.DeprecationLevel;

public final class ViewModelStoreOwnerViewKt {
    /**
     * @see ViewTreeViewModelStoreOwner
     */
    @KotlinDeprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Replaced by View.findViewTreeViewModelStoreOwner in ViewTreeViewModelStoreOwner",
        replaceWith = @ReplaceWith(
            expression = "View.findViewTreeViewModelStoreOwner",
            imports = {"androidx.lifecycle.ViewTreeViewModelStoreOwner"}
        )
    )
    public static final ViewModelStoreOwner findViewTreeViewModelStoreOwner(View view) {
        // A null view is rejected with an exception before any lookup happens.
        Intrinsics.checkNotNullParameter(view, "view");
        // The result is null when neither the view nor any of its ancestors has an owner set.
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
