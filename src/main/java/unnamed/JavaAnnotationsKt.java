package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations;

public final class JavaAnnotationsKt {
    @NotNull2
    public static final Annotations resolveAnnotations(@NotNull2 JavaResolutionContext $this$resolveAnnotations, @NotNull2 AnnotationsOwner annotationsOwner) {
        Intrinsics.checkNotNullParameter($this$resolveAnnotations, "<this>");
        Intrinsics.checkNotNullParameter(annotationsOwner, "annotationsOwner");
        return new LazyJavaAnnotations($this$resolveAnnotations, annotationsOwner, false, 4, null);
    }
}
