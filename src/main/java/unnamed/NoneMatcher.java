package unnamed;

/**
 * Abstract: subclasses supply the matching, this class fixes only the string form.
 */
public abstract class NoneMatcher extends FastMatcher {
    private final String description;

    public NoneMatcher(String description) {
        // The description is fixed; the argument is not used.
        this.description = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
        return description;
    }
}
