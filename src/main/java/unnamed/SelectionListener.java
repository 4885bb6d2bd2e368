package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Receives selection updates of type S. Its use is restricted to the same library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class SelectionListener<S> {

    /**
     * Called when the selection changes.
     */
    public abstract void onSelectionChanged(@NonNull S selection);

    /**
     * Called when the selection becomes incomplete; does nothing by default.
     */
    public void onIncompleteSelectionChanged() {}
}
