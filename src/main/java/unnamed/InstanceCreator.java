package unnamed;

/**
 * Generic single-method factory, usable as a lambda. T is the type it produces.
 */
public interface InstanceCreator<T> {

    /**
     * Creates a new instance.
     */
    T createInstance();
}
