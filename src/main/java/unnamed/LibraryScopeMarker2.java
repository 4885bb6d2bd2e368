/*
 * Declares an empty marker interface whose annotation restricts it to use inside its own library.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryScopeMarker2 {

}
