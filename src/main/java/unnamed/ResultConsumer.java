package unnamed;

/**
 * A callback interface for consuming results of type {@code T}.
 */
public interface ResultConsumer<T> {
    /**
     * Consumes the provided result.
     *
     * @param result The result to consume.
     */
    void accept(T result);
}
