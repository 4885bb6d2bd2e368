/*
 * Extension on KClass that returns its name as Kotlin reports it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class ClassNamesKt {
    @Nullable
    public static final String getQualifiedOrSimpleName(@NotNull final KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        // Only the qualified name is read, and Kotlin gives null for local and anonymous classes.
        return kClass.getQualifiedName();
    }
}
