/*
 * Wraps a KType and forwards annotations, arguments, classifier, nullability and hash code to it,
 * while supplying its own equality and a prefixed toString.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * Wraps a {@link KType}; equal only to a wrapper of an equal origin whose classifier maps to the same Java class.
 */
public final class KTypeWrapper implements KType {

    @NotNull
    private final KType origin;

    public KTypeWrapper(@NotNull KType origin) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.origin = origin;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == null) {
            return false;
        }
        // Intrinsics.areEqual on the non-null origin and null is false, so any object that is not
        // a KTypeWrapper is rejected here.
        if (!Intrinsics.areEqual(origin, (other instanceof KTypeWrapper) ? ((KTypeWrapper) other).origin : null)) {
            return false;
        }

        KClassifier classifier = getClassifier();

        // Matching origins are not enough: both classifiers must also be KClass instances that map
        // to the same Java class. For example, two wrappers of equal List types pass because both
        // classifiers resolve to java.util.List; any other case falls through to false.
        if (classifier instanceof KClass) {
            KType otherKType = (other instanceof KType) ? (KType) other : null;
            KClassifier otherClassifier = otherKType != null ? otherKType.getClassifier() : null;

            if (otherClassifier instanceof KClass) {
                return Intrinsics.areEqual(JvmClassMappingKt.getJavaClass((KClass<?>) classifier),
                    JvmClassMappingKt.getJavaClass((KClass<?>) otherClassifier));
            }
        }
        return false;
    }

    @NotNull
    @Override
    public List<Annotation> getAnnotations() {
        return origin.getAnnotations();
    }

    @NotNull
    @Override
    public List<KTypeArgument> getArguments() {
        return origin.getArguments();
    }

    @Nullable
    @Override
    public KClassifier getClassifier() {
        return origin.getClassifier();
    }

    @Override
    public int hashCode() {
        // Hashes only the origin, which stays consistent with equals because equal wrappers must
        // have equal origins.
        return origin.hashCode();
    }

    @Override
    public boolean isMarkedNullable() {
        return origin.isMarkedNullable();
    }

    @NotNull
    @Override
    public String toString() {
        return "KTypeWrapper: " + origin;
    }
}
