/*
 * Forwards two ActionMode calls that need API 23 to the platform through one shared INSTANCE, so
 * callers use invalidateContentRect and the typed startActionMode only on devices at level 23 or
 * higher.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
@RequiresApi(23)
public final class ActionModeCompat {
    public static final int $stable = 0;

    @NonNull
    public static final ActionModeCompat INSTANCE = new ActionModeCompat();

    private ActionModeCompat() {
    }

    @DoNotInline
    @RequiresApi(23)
    public final void invalidateContentRect(@NonNull ActionMode actionMode) {
        actionMode.invalidateContentRect();
    }

    @DoNotInline
    @RequiresApi(23)
    @Nullable
    public final ActionMode startActionMode(@NonNull View view, @NonNull ActionMode.Callback callback, int i) {
        // Returns null when the view does not start a mode; the int is passed on as the action
        // mode type.
        return view.startActionMode(callback, i);
    }
}
