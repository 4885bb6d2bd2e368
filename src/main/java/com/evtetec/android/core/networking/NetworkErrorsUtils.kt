/*
 * Turns error response bodies into error objects with a usable message, for two JSON formats: the
 * ApiError format read with a plain ObjectMapper, and the NewApiError format read with the
 * snake-cased Mapper. Each parser reads the body stream itself, and an OkHttp body can be read
 * only once, so one body can feed only one parser. Paths that find no usable message fall back to
 * the errorTryAgainLater string from getFallbackErrorMessage. parseBffError alone returns null
 * when parsing fails.
 */
package com.evtetec.android.core.networking

import android.text.TextUtils
import com.fasterxml.jackson.databind.ObjectMapper
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.Mapper
import com.evtetec.android.core.networking.capi.ApiError
import com.evtetec.android.core.networking.mpapi.NewApiError
import okhttp3.ResponseBody

object NetworkErrorsUtils {
    /**
     * True for null, an empty string, or the literal text null in any letter case, so a server
     * that writes "NULL" counts as having sent nothing.
     */
    private fun String?.emptyOrNullValue() = this == null || TextUtils.isEmpty(this) || this.equals("null", true)

    @JvmStatic
    fun getError(error: MpNetworkError) = parseError(error)

    private fun getFallbackApiError() = ApiError.Error().apply {
        code = ""
        message = getFallbackErrorMessage()
    }

    private fun getFallbackNewApiError() = NewApiError("", getFallbackErrorMessage())

    @JvmStatic
    fun getNewApiError(error: MpNetworkError) = parseNewApiError(error)

    private fun getNewApiErrorCode(errorObject: NewApiError): String = if (errorObject.code.emptyOrNullValue()) {
        ""
    } else {
        errorObject.code
    }

    /**
     * Prefers message, then errorDescription, then the fallback; for example message "null" with
     * errorDescription "Expired" yields "Expired".
     */
    private fun getNewApiErrorMessage(errorObject: NewApiError): String = when {
        !errorObject.message.emptyOrNullValue() -> errorObject.message
        !errorObject.errorDescription.emptyOrNullValue() -> errorObject.errorDescription
        else -> getFallbackErrorMessage()
    }

    /**
     * Takes only the first entry of the nested error list; a missing body, an empty list or any
     * parse exception gives a fallback error with an empty code.
     */
    private fun parseError(error: MpNetworkError) = try {
        val errorBody = error.responseBody?.byteStream()
        val apiError = errorBody?.let {
            ObjectMapper().readValue(
                errorBody,
                ApiError::class.java,
            )
        }
        apiError?.baseError?.errors?.firstOrNull() ?: getFallbackApiError()
    } catch (e: Exception) {
        getFallbackApiError()
    }

    private fun parseNewApiError(error: MpNetworkError) = try {
        val errorBody = error.responseBody?.byteStream()
        val newApiError = errorBody?.let {
            Mapper.getSnakeCased().readValue(
                errorBody,
                NewApiError::class.java,
            )
        }
        // Rebuilds the error so callers get the cleaned code and the chosen message, not the raw
        // fields.
        newApiError?.let {
            NewApiError(getNewApiErrorCode(newApiError), getNewApiErrorMessage(newApiError))
        } ?: getFallbackNewApiError()
    } catch (e: Exception) {
        getFallbackNewApiError()
    }
}

private fun getFallbackErrorMessage(): String =
    BaseApplication.appContext.getString(R.string.errorTryAgainLater)

/**
 * Parses this body as a [NewApiError], or returns `null` if it can't be parsed.
 */
fun ResponseBody.parseBffError(): NewApiError? {
    val bffError = try {
        Mapper.getSnakeCased().readValue(
            byteStream(),
            NewApiError::class.java,
        )
    } catch (e: Exception) {
        return null
    }
    // Unlike parseNewApiError, the code is passed through unchanged, so it may be null or the text
    // null; only the message gets the same message, description, fallback choice.
    return NewApiError(
        bffError.code,
        when {
            !bffError.message.isNullOrEmpty() && !bffError.message.equals("null", true) -> bffError.message
            !bffError.errorDescription.isNullOrEmpty() && !bffError.errorDescription.equals("null", true) -> bffError.errorDescription
            // neither message nor description is usable
            else -> getFallbackErrorMessage()
        },
    )
}

/**
 * Better use [parseBffError], this is to be used for the Capi error format.
 */
fun ResponseBody?.parseCapiError(): String {
    var errorMessage: String? = null

    if (this == null) {
        return getFallbackErrorMessage()
    }

    try {
        val errorBody = byteStream()
        val apiError = ObjectMapper().readValue(errorBody, ApiError::class.java)
        errorMessage = apiError?.baseError?.errors?.firstOrNull()?.message
    } catch (e: Exception) {
        // no-op
    }

    // isNullOrBlank also rejects a whitespace-only message, which the NewApiError parsers would
    // keep.
    return if (errorMessage.isNullOrBlank()) {
        getFallbackErrorMessage()
    } else {
        errorMessage
    }
}
