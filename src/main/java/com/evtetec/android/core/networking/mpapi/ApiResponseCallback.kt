/*
 * Receives an asynchronous result. Only onLoaded must be implemented.
 */
package com.evtetec.android.core.networking.mpapi

interface ApiResponseCallback<Response> {

    fun onError(message: String? = null) {}
    fun onLoaded(response: Response)
}
