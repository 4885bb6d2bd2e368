package unnamed;

/**
 * This adds getValue to ValueSource, and its return type is a plain Object.
 */
public interface ValueHolder2 extends ValueSource {

    @usa
    Object getValue();
}
