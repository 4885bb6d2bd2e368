/*
 * Empty interface with no members, whose use RestrictTo limits to the same library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryGroupMarker {
}
