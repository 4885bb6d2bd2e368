/*
 * Override feature whose deprecation level is always ERROR, whatever its target. It keeps the
 * Container it is built with, and a null Container is rejected at construction.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ErrorDeprecationWrapper extends PropagatingOverrideFeature {
    @NotNull
    private final Container target;

    public ErrorDeprecationWrapper(@NotNull final Container target) {
        super();
        // Throws before the field is assigned if target is null.
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
    }

    @NotNull
    @Override
    public DeprecationLevelValue getDeprecationLevel() {
        return DeprecationLevelValue.ERROR;
    }
}
