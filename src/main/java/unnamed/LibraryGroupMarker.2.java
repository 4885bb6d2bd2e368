package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Empty marker interface, restricted to use within the same library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryGroupMarker {
}
