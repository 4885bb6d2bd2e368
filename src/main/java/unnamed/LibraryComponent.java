/*
 * Empty interface, restricted to the library group, typed by a DelegateHolder subtype.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface LibraryComponent<ComponentT extends DelegateHolder> {
}
