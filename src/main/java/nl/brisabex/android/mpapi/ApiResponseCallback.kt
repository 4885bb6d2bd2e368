/*
 * Receives a loaded response; error handling defaults to doing nothing.
 */
package nl.brisabex.android.mpapi

interface ApiResponseCallback<in Response> {
    fun onLoaded(response: Response)
    fun onError(message: String? = null) {}
}
