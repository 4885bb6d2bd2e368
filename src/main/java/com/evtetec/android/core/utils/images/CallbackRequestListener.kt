/*
 * Forwards a Coil request's outcome to callbacks: an error calls onError on the first and a
 * success calls onSuccess on the second, while start and cancel do nothing.
 */
package com.evtetec.android.core.utils.images

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import unnamed.Callback

class CallbackRequestListener(
    private val callback: Callback,
    private val callback2: Callback,
) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
        // nothing
    }
    override fun onCancel(request: ImageRequest) {
        // nothing
    }
    override fun onError(request: ImageRequest, result: ErrorResult) {
        callback.onError()
    }
    /**
     * ImageManager passes one callback as both arguments.
     */
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        callback2.onSuccess()
    }
}
