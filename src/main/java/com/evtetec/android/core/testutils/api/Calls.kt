/*
 * Builds canned Retrofit calls for tests: each companion factory returns a subclass of EmptyCall
 * that overrides execute to produce a fixed Response. EmptyCall.enqueue starts a background task
 * that sleeps briefly and then, on the main thread, calls execute and passes its result to the
 * callback's onResponse. NeverCall overrides enqueue to do nothing, so its callback is never
 * invoked.
 */
package com.evtetec.android.core.testutils.api

import android.os.AsyncTask
import kotlin.jvm.JvmStatic
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse2
import retrofit2.Callback as Callback2

/**
 * Fixed mock implementations of ApiCall for testing [ApiResponse2] objects.
 */
class Calls {
	companion object {
        @JvmStatic
		fun <T> error(code: Int = 500, message: String? = "Oops! Something went wrong"): ApiCall<T> {
			// The error body is built only when execute runs, and a null message appears as the
			// text null inside the JSON.
			return ErrorCall(message, code)
		}

        @JvmStatic
		fun <T> never(): ApiCall<T> = NeverCall()

        @JvmStatic
		fun successEmpty(): ApiCall<Void> = SuccessEmptyCall()

        @JvmStatic
		fun <T> success(response: T): ApiCall<T> {
			return SuccessCall(response)
		}
	}

    open class EmptyCall<T>: ApiCall<T> {
        override fun cancel() {}

        override fun enqueue(callback: Callback2<T>) {
            // execute runs after the pause, not at enqueue time, so the Response is produced on
            // the main thread just before delivery.
            postDelayed { callback?.onResponse(this, execute()) }
        }

        override fun clone(): ApiCall<T> = throw NotImplementedError()
        override fun execute(): ApiResponse2<T> = throw NotImplementedError()
        override fun isCanceled() = false
        override fun isExecuted() = throw NotImplementedError()
        override fun request(): Request = throw NotImplementedError()
        override fun timeout() = throw NotImplementedError()

        fun postDelayed(call: () -> Unit) {
            DelayedCallTask(call).execute()
        }

        /**
         * doInBackground runs off the main thread, and onPostExecute runs on the main thread once
         * it returns, so the callback arrives there.
         */
        internal class DelayedCallTask(private val call: () -> Unit): AsyncTask<Unit, Unit, Unit>() {
            override fun doInBackground(vararg params: Unit?) {
                // Short pause before the callback is delivered on the main thread.
                Thread.sleep(250)
            }

            override fun onPostExecute(result: Unit?) = call.invoke()
        }
    }

    private class SuccessCall<T>(private val response: T): EmptyCall<T>() {
        override fun execute() = ApiResponse2.success(response)
    }

    private class ErrorCall<T>(private val errorMessage: String?, private val errorCode: Int): EmptyCall<T>() {
        override fun execute(): ApiResponse2<T> {
            // Example: errorCode 404 and message "Not found" give the body
            // {"code":404,"message":"Not found"} with the media type application/json.
            return ApiResponse2.error<T>(errorCode,
                    "{\"code\":$errorCode,\"message\":\"$errorMessage\"}".toResponseBody("application/json".toMediaTypeOrNull()))
        }
    }

	internal class NeverCall<T>: EmptyCall<T>() {
		override fun enqueue(callback: Callback2<T>) { }
		override fun execute(): ApiResponse2<T> {
			Thread.sleep(Long.MAX_VALUE) // Cause timeout
			throw IllegalStateException()
		}
	}

    private class SuccessEmptyCall: EmptyCall<Void>() {
        /**
         * A successful Response whose body is null.
         */
        override fun execute() = ApiResponse2.success<Void>(null)
    }
}
