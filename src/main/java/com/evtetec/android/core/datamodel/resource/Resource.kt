/*
 * Wraps a value with a SUCCESS, ERROR or LOADING status and optional error details; the companion
 * factories fill only the fields that fit each status.
 */
package com.evtetec.android.core.datamodel.resource

/**
 * Only error() sets message, errorStatusCode and errorCode; success() and loading() leave them
 * null, so callers should read them only when status is ERROR.
 */
data class Resource<T>(
    val status: ResourceStatus,
    val data: T?,
    val message: String?,
    val errorStatusCode: Int? = null,
    val errorCode: String? = null,
) {

    companion object {
        /**
         * Creates `SUCCESS` [Resource], with optional [data].
         */
        @JvmStatic
        fun <T> success(data: T?): Resource<T> {
            return Resource(
                status = ResourceStatus.SUCCESS,
                data = data,
                message = null,
            )
        }

        /**
         * Creates `ERROR` [Resource], with optional [data] and [msg].
         */
        @JvmStatic
        @JvmOverloads
        fun <T> error(
            msg: String? = null,
            data: T? = null,
            httpStatusCode: Int? = null,
            errorCode: String? = null,
        ): Resource<T> {
            // httpStatusCode is stored as errorStatusCode; called with no arguments, error() gives
            // ERROR with every other field null.
            return Resource(
                status = ResourceStatus.ERROR,
                data = data,
                message = msg,
                errorStatusCode = httpStatusCode,
                errorCode = errorCode,
            )
        }

        /**
         * Creates `LOADING` [Resource], with optional [data].
         */
        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(
                status = ResourceStatus.LOADING,
                data = data,
                message = null,
            )
        }
    }
}
