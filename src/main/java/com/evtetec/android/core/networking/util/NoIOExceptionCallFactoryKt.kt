/*
 * Converts an IOException into an HTTP 408 response for the original request, with the exception
 * text as message and a JSON NewApiError body.
 */
@file:JvmName("NoIOExceptionCallFactoryKt")

package com.evtetec.android.core.networking.util

import com.evtetec.android.core.networking.mpapi.NewApiError
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal fun IOException.toResponse(request: Request): Response {
    // Because 408 falls outside 200 to 299, isSuccessful is false and callers take their error
    // path.
    return Response.Builder()
        .protocol(Protocol.HTTP_1_1)
        .request(request)
        .code(408)
        .message(toString())
        .body(
            NewApiError(
                "IoException",
                ""
            ).toJson().toResponseBody("application/json".toMediaType())
        ).build()
}
