/*
 * Callback receiving a response together with its ETag and a flag for an HTTP 304 answer.
 */
package nl.brisabex.android.capi;

public interface EtagSuccessListener<T> {
    void onResponse(T response, String etag, boolean is304);
}
