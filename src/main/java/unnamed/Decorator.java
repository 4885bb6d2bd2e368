/*
 * Library-internal single-method interface that turns one non-null DecorationTarget into a
 * decorated one.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import org.jetbrains.annotations.NotNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@ExperimentalApi2
public interface Decorator {
    /**
     * Decorates the input {@link DecorationTarget}.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NotNull
    DecorationTarget decorate(@NotNull DecorationTarget input);
}
