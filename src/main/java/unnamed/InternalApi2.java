/*
 * Declares an empty interface restricted to the library group.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(value={RestrictTo.Scope.LIBRARY_GROUP})
public interface InternalApi2{
}
