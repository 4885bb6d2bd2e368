package unnamed;

/**
 * A value that is lazily initialized.
 */
public interface LazyValue<T> {

    T getValue();

    /**
     * True once the lazy value has been initialized, for example by getValue.
     */
    boolean isInitialized();
}
