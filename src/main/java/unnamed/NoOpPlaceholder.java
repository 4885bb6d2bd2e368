package unnamed;

@InferredStability(parameters = 1)
public final class NoOpPlaceholder extends VariantBase {
    public static final int $stable = 0;
    @NotNullRef
    public static final NoOpPlaceholder INSTANCE;

    // Private empty constructor to disallow creating instances
    private NoOpPlaceholder() {
        super(null);
    }

    static {
        // The only instance, created once when the class initializes.
        INSTANCE = new NoOpPlaceholder();
    }
}
