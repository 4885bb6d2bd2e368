package unnamed;

/**
 * Adds nothing to Provider3; only the type name differs.
 */
public interface TypedProvider2<T> extends Provider3<T> {
}
