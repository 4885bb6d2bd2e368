/*
 * Singleton ViewProvider that builds an ItemView for the one view type it supports.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ItemViewFactory implements ViewProvider {

    @NonNull
    public static final ItemViewFactory INSTANCE = new ItemViewFactory();

    private ItemViewFactory() {
    }

    @Override
    @NonNull
    public ViewResult getView(@NonNull ViewRequest viewType, @NonNull Context context) {
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        Intrinsics.checkNotNullParameter(context, "context");
        // Only ItemViewType.INSTANCE is handled; any other request ends in
        // IllegalArgumentException.
        if (Intrinsics.areEqual(viewType, ItemViewType.INSTANCE)) {
            // A new view is created on every call, never cached.
            return new ItemView(context, null, 0, 6, null);
        }
        throw new IllegalArgumentException("Unsupported view type");
    }
}
