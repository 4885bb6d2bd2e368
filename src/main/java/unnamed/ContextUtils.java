/*
 * Returns the context a ContentProvider is attached to, and throws IllegalStateException instead
 * of returning null when the provider has none.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.Context;
import androidx.annotation.NonNull;

public final class ContextUtils {
    private ContextUtils() {
    }

    @NonNull
    public static Context requireContext(@NonNull ContentProvider contentProvider) {
        Context context = contentProvider.getContext();
        if (context == null) {
            throw new IllegalStateException("Cannot find context from the provider.");
        }
        return context;
    }
}
