/*
 * Builds the lazily resolved annotation set for an annotations owner within a Java resolution
 * context. It rejects null arguments before construction.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class JavaAnnotationsKt {
    @NonNull
    public static final Annotations resolveAnnotations(@NonNull JavaResolutionContext $this$resolveAnnotations, @NonNull AnnotationsOwner annotationsOwner) {
        Intrinsics.checkNotNullParameter($this$resolveAnnotations, "<this>");
        Intrinsics.checkNotNullParameter(annotationsOwner, "annotationsOwner");
        // The trailing 4 and null follow Kotlin's default-argument calling form: bit 2 of the mask
        // marks the third argument as defaulted, so the false passed here gives way to the
        // default.
        return new LazyJavaAnnotations($this$resolveAnnotations, annotationsOwner, false, 4, null);
    }
}
