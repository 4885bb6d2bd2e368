package com.evtetec.android.core.utils.images

import coil.request.Disposable
import unnamed.ImageRequest2

/**
 * Lets callers cancel a Coil request through ImageRequest2.
 */
class RequestDisposable(private val disposable: Disposable) : ImageRequest2 {
    override fun dispose() {
        disposable.dispose()
    }
}
