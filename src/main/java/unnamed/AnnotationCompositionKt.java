/*
 * Merges two Annotations values into one: if either is empty the other is returned as is, and only
 * when both hold annotations is a CompositeAnnotations built.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class AnnotationCompositionKt {
    @NonNull
    public static final Annotations composeAnnotations(@NonNull Annotations first, @NonNull Annotations second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        // When both inputs are empty, second is returned.
        if (first.isEmpty()) {
            first = second;
        } else if (!second.isEmpty()) {
            first = new CompositeAnnotations(first, second);
        }
        return first;
    }
}
