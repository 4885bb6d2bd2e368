/*
 * Empty marker interface that @RestrictTo limits to use within the same library.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface LibraryOnlyMarker {
}
