/*
 * Delegating type that always reports itself as not nullable. Replacing the delegate builds a new
 * instance around the new bound type instead of changing this one, and both paths reject a null
 * delegate.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class NotNullDelegatingType extends DelegatingType {
    @Override
    @NonNull
    public NotNullDelegatingType replaceDelegate(@NonNull BoundType boundType) {
        Intrinsics.checkNotNullParameter(boundType, "delegate");
        return new NotNullDelegatingType(boundType);
    }

    public NotNullDelegatingType(@NonNull BoundType boundType) {
        Intrinsics.checkNotNullParameter(boundType, "delegate");
        super(boundType);
    }
    @Override
    public boolean isMarkedNullable() {
        return false;
    }
}
