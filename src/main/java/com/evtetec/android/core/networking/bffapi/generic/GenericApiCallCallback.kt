/*
 * Turns a finished PostReply call into a sticky GenericApiCallResultEvent on the default EventBus,
 * carrying the reply's message, or null when there is no body. Errors post nothing.
 */
package com.evtetec.android.core.networking.bffapi.generic

import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.core.networking.capi.PostReply

import de.greenrobot.event.EventBus

import retrofit2.Call

internal class GenericApiCallCallback : MpCallback<PostReply>() {
    override fun onSuccess(call: Call<PostReply>, responseData: PostReply?, wasModified: Boolean) {
        EventBus.getDefault().postSticky(GenericApiCallResultEvent().setMessage(responseData?.message))
    }

    override fun onError(call: Call<PostReply>, error: MpNetworkError) {}
}
