package unnamed;

import androidx.annotation.RestrictTo;

/**
 * A marker interface restricted to library scope.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryScopedMarker {
}
