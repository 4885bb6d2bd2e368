/*
 * Factory that returns a new PlatformStringDelegate, typed as StringDelegate, on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ActualStringDelegateKt {
    /**
     * Creates a new StringDelegate.
     */
    @NotNull
    public static final StringDelegate ActualStringDelegate() {
        return new PlatformStringDelegate();
    }
}
