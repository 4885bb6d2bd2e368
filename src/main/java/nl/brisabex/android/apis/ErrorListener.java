/*
 * Callback that is handed an MpNetworkError describing a failed network request.
 */
package nl.brisabex.android.apis;

import com.evtetec.android.core.networking.MpNetworkError;

public interface ErrorListener {
    void onErrorResponse(MpNetworkError message);
}
