package unnamed;

import androidx.annotation.NonNull;
import java.util.List;

/**
 * Element that declares type parameters, exposed as a non-null list.
 */
public interface TypeParameterOwner extends AnnotatedElement {
    @NonNull
    List<BoundedTypeParameter> getTypeParameters();
}
