package unnamed;

/**
 * Allows different implementations of providing a value of type {@code T}.
 */
public interface ValueProvider<T> {

    /**
     * Getter for the value.
     * @return the value
     */
    T get();
}
