/*
 * Fires settings requests through the API service and returns nothing to the caller. Each call is
 * queued asynchronously, and its outcome is left to the callback object passed to enqueue.
 */
package com.evtetec.android.feature.settings

import com.evtetec.android.core.datamodel.UserUpdateJson
import com.evtetec.android.feature.settings.api.GetUserSettingsInfoCallback
import com.evtetec.android.feature.settings.api.OneClickOptOutCallback
import com.evtetec.android.feature.settings.api.SettingsApiService

class SettingsRepo(
    private val settingsApiService: SettingsApiService,
) {

    fun getUserSettingsInfo() {
        val call = settingsApiService.getUserSettingsInfo()
        call.enqueue(GetUserSettingsInfoCallback())
    }

    /**
     * Builds an update whose one-click settings are constructed from false, then queues it as the
     * opt-out request.
     */
    fun updateUserSettingsInfo() {
        val data = UserUpdateJson()
        data.oneClickSettings = UserUpdateJson.OneClickSettings(false)
        val call = settingsApiService.updateUserSettingsInfo(data)
        call.enqueue(OneClickOptOutCallback())
    }
}
