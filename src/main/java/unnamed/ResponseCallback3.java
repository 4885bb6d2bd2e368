package unnamed;

/**
 * Callback that receives a response.
 * @param <T> the type of the response
 */
public interface ResponseCallback3<T> {
    /**
     * Called with the response.
     * @param results the response
     */
    void onResponse(T results);
}
