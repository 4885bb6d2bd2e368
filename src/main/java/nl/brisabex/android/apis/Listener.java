/*
 * Generic callback that receives a successful response value of type T.
 */
package nl.brisabex.android.apis;

public interface Listener<T> {
    void onResponse(T response);
}
