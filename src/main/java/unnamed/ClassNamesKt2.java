/*
 * Returns the JVM binary name of a Kotlin class by reading the Java class behind its reflection
 * implementation.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;

public final class ClassNamesKt2 {
    @NotNull
    public static final String getJvmName(@NotNull KClass<?> $this$jvmName) {
        Intrinsics.checkNotNullParameter($this$jvmName, "<this>");
        // The cast throws ClassCastException for any KClass not backed by KClassImpl.
        String name = ((KClassImpl) $this$jvmName).getJClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, "this as KClassImpl).jClass.name");
        return name;
    }
}
