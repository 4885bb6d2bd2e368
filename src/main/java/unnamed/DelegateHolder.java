/*
 * Interface, limited to the library group, for objects that return a non-null DelegateTarget from
 * getDelegate.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface DelegateHolder {
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    DelegateTarget getDelegate();
}
