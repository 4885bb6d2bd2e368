package com.evtetec.android.core.networking

import java.net.HttpURLConnection
import retrofit2.Response

/**
 * @return `true` if this response has either been successful or it has not been modified.
 * @see [wasModified]
 */
fun Response<*>.isSuccessfulOrNotModified() = isSuccessful || code() == HttpURLConnection.HTTP_NOT_MODIFIED

/**
 * @return `true` if the resource has been modified so the new response's body should be parsed; or `false`
 * if the server answered that it has not been modified.
 */
fun Response<*>.wasModified() = code() != HttpURLConnection.HTTP_NOT_MODIFIED
