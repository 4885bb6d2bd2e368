package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton with no state; use {@link #INSTANCE}.
 */
public final class Placeholder {

    /**
     * The single [Placeholder] instance.
     */
    @NotNull
    public static final Placeholder INSTANCE = new Placeholder();

    private Placeholder() {
    }
}
