package com.evtetec.android.core.utils.images

import coil.request.Disposable

/**
 * Lets callers cancel a Coil request through DisposableRequest.
 */
class RequestDisposable(private val disposable: Disposable) : DisposableRequest {
    override fun dispose() {
        disposable.dispose()
    }
}
