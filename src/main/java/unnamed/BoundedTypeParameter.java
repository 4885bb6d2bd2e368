/*
 * Declares a CompositeListener that also exposes a non-null collection of ClassifierTypeInfo upper
 * bounds.
 */
package unnamed;

import java.util.Collection;
import org.jetbrains.annotations.NotNull;

public interface BoundedTypeParameter extends CompositeListener {

    @NotNull
    Collection<ClassifierTypeInfo> getUpperBounds();
}
