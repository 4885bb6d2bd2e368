/*
 * Callback given a source, its new float value and whether the user made the change.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ValueChangeListener<S extends Object> {
   void onValueChange(@NonNull S value, float newValue, boolean fromUser);
}
