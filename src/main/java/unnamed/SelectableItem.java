/*
 * Describes a checkable view that has an ID and reports check changes to one internal listener;
 * the self-referencing type parameter lets that listener receive the concrete item type.
 */
package unnamed;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import android.widget.Checkable;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface SelectableItem<T extends SelectableItem<T>> extends Checkable {
    @IdRes
    public abstract int getId();

    /* Internal usage */
    interface CheckedChangeListener<C> {
        void onCheckedChanged(C item, boolean isChecked);
    }

    /* Internal usage */
    void setInternalOnCheckedChangeListener(@Nullable CheckedChangeListener<T> listener);
}
