package com.evtetec.android.core.utils.images

/**
 * This is a handle for a started request; dispose() aborts it.
 */
interface DisposableRequest {

    /**
     * Abort an active request.
     */
    fun dispose()
}
