package unnamed;

import java.util.Collection;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * Represents an annotation usage on a Java element.
 */
public interface JavaAnnotation extends JavaElement {

    /**
     * Never null, but it may be empty.
     */
    @NotNull
    Collection<JavaAnnotationArgument> getArguments();

    /**
     * May be null, so callers must check it before use.
     */
    @Nullable
    ClassId getClassId();

    /**
     * Returns referenced Java class for this annotation if applicable.
     */
    @Nullable
    JavaClass resolve();

    boolean isFreshlySupportedTypeUseAnnotation();

    boolean isIdeExternalAnnotation();
}
