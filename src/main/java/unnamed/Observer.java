package unnamed;

/**
 * Single-method callback that receives values of type T.
 */
public interface Observer<T> {
    /**
     * Called when the data is changed.
     * @param data The new data
     */
    void onChanged(T data);
}
