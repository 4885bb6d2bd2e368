package com.evtetec.android.core.networking.capi;

/* Success listener that responds with an etag */
public interface EtagSuccessListener<T> {
    /**
     * Called when a response is received.
     */
    void onResponse(T response, String eTag, boolean isFromCache);
}
