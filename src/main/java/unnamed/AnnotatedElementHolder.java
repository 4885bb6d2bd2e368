/*
 * Declares an annotation owner that exposes its annotation list and a possibly null reflective
 * element, and looks up one annotation by qualified name.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An object which may have annotations.
 */
public interface AnnotatedElementHolder extends AnnotationsOwner {
    @NonNull
    List<ElementAnnotation> getAnnotations();

    @Nullable
    AnnotatedElement getElement();

    @Nullable
    ElementAnnotation findAnnotation(@NonNull FqName qualifiedName);
}
