/*
 * Provides a singleton mutation policy that treats two values as equivalent when they are equal by
 * equals.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StructuralEqualityPolicy implements SnapshotMutationPolicy<Object> {
    @NotNull
    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

    private StructuralEqualityPolicy() {
    }

    @Override
    public boolean equivalent(@Nullable Object obj, @Nullable Object obj2) {
        // areEqual returns true for two nulls and otherwise calls equals on the first value.
        return Intrinsics.areEqual(obj, obj2);
    }

    @Override
    @NotNull
    public String toString() {
        return "StructuralEqualityPolicy";
    }
}
