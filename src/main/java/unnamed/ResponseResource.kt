/*
 * Converts a Retrofit response into a Resource: success carries the body, and failure carries the
 * HTTP status plus a message parsed from the error body in one of two formats.
 */
package unnamed

import retrofit2.Response as ApiResponse

fun <T : Any> fromResponse(
    response: ApiResponse<T>,
    useBffError: Boolean = true,
): Resource<T> {
    return if (response.isSuccessful) {
        Resource.success(response.body())
    } else {
        if (useBffError) {
            val bffError = response.errorBody()?.let { BffErrorParser.parseBffError(it) }
            Resource.error(
                message = bffError?.message,
                errorStatusCode = response.code(),
                errorCode = bffError?.code,
            )
        } else {
            // Here only a message is parsed, so no error code is passed on.
            val capiError = response.errorBody()?.let { BffErrorParser.parseCapiError(it) }
            Resource.error(
                message = capiError,
                errorStatusCode = response.code(),
            )
        }
    }
}

fun <T : Any> ApiResponse<T>?.toResource(
    useBffError: Boolean = true,
): Resource<T> {
    // A null response yields an error built from defaults only, with no status or message.
    return if (this == null) {
        Resource.error()
    } else {
        fromResponse(this, useBffError)
    }
}
