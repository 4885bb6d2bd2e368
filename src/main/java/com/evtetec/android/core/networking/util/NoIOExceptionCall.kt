/*
 * Wraps an OkHttp call so an IOException becomes a 408 response from toResponse instead of a
 * thrown error or failure callback. Execute and enqueue go through Firebase Performance tracing;
 * other members delegate.
 */
package com.evtetec.android.core.networking.util

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class NoIOExceptionCall(
    private val delegate: Call
) : Call by delegate {

    override fun enqueue(responseCallback: Callback) {
        FirebasePerfOkHttpClient.enqueue(
            delegate,
            object : Callback by responseCallback {
                // I/O failures reach the caller's onResponse, so its onFailure is never called.
                override fun onFailure(call: Call, e: IOException) {
                    responseCallback.onResponse(call, e.toResponse(call.request()))
                }
            }
        )
    }

    override fun execute(): Response {
        return try {
            FirebasePerfOkHttpClient.execute(delegate)
        } catch (e: IOException) {
            e.toResponse(delegate.request())
        }
    }

}
