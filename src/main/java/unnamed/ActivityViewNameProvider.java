/*
 * Accepts every Activity but never supplies a view name for it, and treats any two instances of
 * this exact class as equal.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityViewNameProvider implements ViewNamedFilter<Activity> {
    @Override
    public boolean accept(@NonNull Activity component) {
        // A null component throws here, so it is rejected by an exception rather than by returning
        // false.
        Intrinsics.checkNotNullParameter(component, "component");
        return true;
    }

    @Override
    @Nullable
    public String getViewName(@NonNull Activity component) {
        Intrinsics.checkNotNullParameter(component, "component");
        return null;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // Equality is by exact runtime class, so a subclass instance or null is never equal.
        if (!Intrinsics.areEqual(this.getClass(), o != null ? o.getClass() : null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing the class keeps hashCode consistent with the class-based equals.
        return this.getClass().hashCode();
    }
}
