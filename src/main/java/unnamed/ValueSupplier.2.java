package unnamed;

/**
 * Single-method source of a value, returned as an untyped Object.
 */
public interface ValueSupplier {
    Object getValue();
}
