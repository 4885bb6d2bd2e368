package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Creates new instances from four int values and one long value.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
@MinApi(21)
public interface TypedInstanceFactory {
    // Marked never to return null, and for API level 21 and up.
    @NonNull
    GenericSlotSelector newInstance(int i, int i2, int i3, int i4, long j);
}
