/*
 * Holds the "EmptyView" string constant in a singleton object with a private constructor, so code
 * refers to one shared value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class EmptyViewConstants {

    public static final int $stable = 0;

    @NotNull
    public static final String EMPTY_VIEW = "EmptyView";

    @NotNull
    public static final EmptyViewConstants INSTANCE = new EmptyViewConstants();

    private EmptyViewConstants() {
    }
}
