/*
 * Turns the result of the user-settings request into a sticky EventBus event, so a subscriber that
 * registers later still receives the latest outcome. Both branches post the same event type. On
 * failure the event carries isError = true and every derived field is null.
 */
package com.evtetec.android.feature.settings.api

import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.feature.settings.datamodel.OcpInfo
import com.evtetec.android.feature.settings.datamodel.SmbDetails
import com.evtetec.android.feature.settings.datamodel.UserSettingsInfo

import de.greenrobot.event.EventBus

import retrofit2.Call

class GetUserSettingsInfoCallback : MpCallback<UserSettingsInfo>() {

    override fun onError(call: Call<UserSettingsInfo>, error: MpNetworkError) {
        val event = UserSettingsInfoReceivedEvent(isError = true)
        EventBus.getDefault().postSticky(event)
    }

    override fun onSuccess(call: Call<UserSettingsInfo>, responseData: UserSettingsInfo?, wasModified: Boolean) {
        val event = UserSettingsInfoReceivedEvent(userSettingsInfo = responseData)
        EventBus.getDefault().postSticky(event)
    }

    data class UserSettingsInfoReceivedEvent(
        private val userSettingsInfo: UserSettingsInfo? = null,
        val isError: Boolean = false
    ) {
        /**
         * These fields are computed once, when the event is built, from the private response. A
         * null response gives null for every field, and a missing user gives null for email and
         * shouldShowMapOnVip.
         */
        val ocpInfo: OcpInfo? = userSettingsInfo?.ocp
        val smbDetails: SmbDetails? = userSettingsInfo?.smbDetails
        val email: String? = userSettingsInfo?.user?.email
        val shouldShowMapOnVip: Boolean? = userSettingsInfo?.user?.shouldShowMapOnVip()
    }
}
