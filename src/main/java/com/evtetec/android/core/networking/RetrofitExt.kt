/*
 * Passes a Retrofit response to onSuccess with its body, or to onFailure with the error body and
 * status code.
 */
package com.evtetec.android.core.networking

import retrofit2.Response

inline fun <T> Response<T>.fold(onSuccess: (T) -> Unit, onFailure: (MpNetworkError) -> Unit = {}) {
  if (isSuccessful) {
    @Suppress("UNCHECKED_CAST")
    onSuccess(body() as T)
  } else {
    onFailure(MpNetworkError(errorBody(), code()))
  }
}
