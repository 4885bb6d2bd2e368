package unnamed;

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
