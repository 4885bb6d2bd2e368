/*
 * Turns each Syi2Data into the user info view state and stores it in the MediatorLiveData for
 * observers.
 */
package com.evtetec.android.feature.textinput

import androidx.lifecycle.MediatorLiveData
import com.evtetec.android.feature.syi.userinfo.UserInfoWidget

private class Syi2ViewModelMap16(
    private val result: MediatorLiveData<UserInfoWidget.UserInfoViewState>,
    private val uiMappers: UiMappers,
) : kotlin.jvm.functions.Function1<Syi2Data, kotlin.Unit> {
    override fun invoke(data: Syi2Data) {
        val mapper = uiMappers.get<UserInfoWidget.UserInfoViewState>()
            ?: throw IllegalStateException("UI mapper for ${UserInfoWidget.UserInfoViewState::class.java.name} not found")
        // Setting value is synchronous, so observers that are already active run before invoke
        // returns.
        result.value = mapper.map(data)
    }
}
