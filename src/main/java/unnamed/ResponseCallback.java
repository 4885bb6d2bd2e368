/*
 * Receives a response together with an error message and a boolean flag.
 */
package unnamed;

public interface ResponseCallback<T> {
    void onResponse(T response, String errorMessage, boolean continuePreventErrors);
}
