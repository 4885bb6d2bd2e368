/*
 * Exposes a DataFlow of ViewRequest values; RestrictTo limits use of both the type and its method
 * to the same library group.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ViewFlowProvider {
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NotNull
    DataFlow<ViewRequest> getViewFlow();
}
