/*
 * Plugs into Retrofit as a call adapter. get accepts only Call<ApiResponse<X>> return types, tells
 * Retrofit to convert the body as X, and wraps each real call in ApiResponseCall. That wrapper
 * turns every outcome into a successful Response holding an ApiResponse, so suspend methods
 * awaiting it receive HTTP and connection failures as values.
 */
package com.evtetec.android.core.networking.util

import com.evtetec.android.core.networking.ApiResponse
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets suspend service methods return ApiResponse<T>: the answer, an HTTP error or a failed connection all
 * come back as an ApiResponse instead of an exception.
 */
class ApiResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its next factory; a Call without a type argument is
        // skipped this way too.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        // For ApiResponse<User>, callType is ApiResponse<User> and bodyType becomes User, which is
        // the type the converter parses.
        if (getRawType(callType) != ApiResponse::class.java || callType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, callType)
        return object : CallAdapter<Any, Call<ApiResponse<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResponse<Any>> = ApiResponseCall(call)
        }
    }

    private class ApiResponseCall<T>(private val delegate: Call<T>) : Call<ApiResponse<T>> {
        override fun enqueue(callback: Callback<ApiResponse<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Error statuses arrive here as well and are handed to ApiResponse.create
                    // along with successful ones.
                    callback.onResponse(this@ApiResponseCall, Response.success(ApiResponse.create(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Network and conversion failures are wrapped too and reported through
                    // onResponse, so the caller's onFailure is not used.
                    callback.onResponse(this@ApiResponseCall, Response.success(ApiResponse.create<T>(t)))
                }
            })
        }

        /**
         * The synchronous path wraps only a received response; an exception thrown by
         * delegate.execute passes straight to the caller.
         */
        override fun execute(): Response<ApiResponse<T>> = Response.success(ApiResponse.create(delegate.execute()))
        /**
         * Wraps the delegate's clone, so the copy stays adapted.
         */
        override fun clone(): Call<ApiResponse<T>> = ApiResponseCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
