/*
 * Reports how the one-click opt-out request ended as a sticky OneClickOptOutResultEvent. On error,
 * the network error is attached through setError.
 */
package com.evtetec.android.feature.settings.api

import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.feature.settings.event.OneClickOptOutResultEvent

import de.greenrobot.event.EventBus

import retrofit2.Call

class OneClickOptOutCallback() : MpCallback<Unit>() {

    override fun onError(call: Call<Unit>, error: MpNetworkError) {
        EventBus.getDefault().postSticky(OneClickOptOutResultEvent().setError(error))
    }

    /**
     * The Unit body is ignored because only completion matters here.
     */
    override fun onSuccess(call: Call<Unit>, responseData: Unit?, wasModified: Boolean) {
        EventBus.getDefault().postSticky(OneClickOptOutResultEvent())
    }
}
