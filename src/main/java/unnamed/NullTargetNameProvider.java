package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Never supplies a name. All instances are equal, so the constant hash code stays consistent with
 * equals.
 */
public final class NullTargetNameProvider implements TargetNameProvider {
    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof NullTargetNameProvider;
    }

    @Override
    @Nullable
    public String getTargetName(@NonNull Object target) {
        Intrinsics.checkNotNullParameter(target, "target");
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
