/*
 * Call factory that wraps each call from the delegate factory in NoIOExceptionCall.
 */
package com.evtetec.android.core.networking.util

import okhttp3.Call
import okhttp3.Request

internal class NoIOExceptionCallFactory(
    private val delegate: Call.Factory
) : Call.Factory {

    override fun newCall(request: Request): Call {
        val call = delegate.newCall(request)
        return NoIOExceptionCall(call)
    }

}
