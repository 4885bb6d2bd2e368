/*
 * Empty marker interface, limited by RestrictTo to use within the same library.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface LibraryScopeMarker {
}
