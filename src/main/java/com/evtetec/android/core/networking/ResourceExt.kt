package com.evtetec.android.core.networking

import com.evtetec.android.core.datamodel.resource.Resource
import retrofit2.Response

/**
 * Returns a [Resource] that wraps the [T] value or error.
 */
fun <T> Response<T>.fromResponse(isBffErrorFormat: Boolean = true): Resource<T> = if (isSuccessful) {
    Resource.success(body())
} else {
    if (isBffErrorFormat) {
        // The error body can only be read once, so it is parsed a single time
        val bffApiError = errorBody()?.parseBffError()
        Resource.error(
            bffApiError?.message,
            null,
            code(),
            bffApiError?.code
        )
    } else {
        // Non-BFF errors carry only the parsed message and the HTTP status, with no error code.
        Resource.error(
            errorBody()?.parseCapiError(),
            null,
            code()
        )
    }
}

/**
 * A null response becomes a bare error resource, so callers need no null check before converting.
 */
fun <T> Response<T>?.toResource(isBffErrorFormat: Boolean = true): Resource<T> =
    if (this == null) {
        Resource.error()
    } else {
        fromResponse(isBffErrorFormat)
    }
