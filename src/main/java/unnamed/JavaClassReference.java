/*
 * Class reference backed only by a Java Class, for use when Kotlin reflection is unavailable. Its
 * identity rests solely on the wrapped class: equals and hashCode ignore the module name. toString
 * notes the missing reflection support, and member lookup throws instead of returning data.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A class reference used when Kotlin reflection is not available.
 */
@SinceVersion(version = "1.1")
public final class JavaClassReference implements ClassReferenceBase {
    @NonNull
    private final Class<?> jClass;
    @NonNull
    private final String moduleName;

    public JavaClassReference(@NonNull Class<?> jClass, @NonNull String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    /**
     * Returns the corresponding Java {@link Class} instance.
     */
    @Override
    @NonNull
    public Class<?> getJClass() {
        return this.jClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(@Nullable Object other) {
        // Two references to the same Class with different module names compare equal; hashCode
        // also uses only the class, which keeps it consistent with equals.
        return other instanceof JavaClassReference && Intrinsics.areEqual(this.getJClass(), ((JavaClassReference) other).getJClass());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return this.getJClass().hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public String toString() {
        return this.getJClass().toString() + " (Kotlin reflection is not available)";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public Collection<ReflectedFunction<?>> getMembers() {
        // This always throws, so callers cannot list members through this reference.
        throw new KotlinReflectionNotSupportedError();
    }
}
