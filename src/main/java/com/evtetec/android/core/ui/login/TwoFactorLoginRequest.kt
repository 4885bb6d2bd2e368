package com.evtetec.android.core.ui.login

import android.os.Bundle
import com.evtetec.android.core.eventbus.MpEvent

data class TwoFactorLoginRequest(
    val requestId: String,
    val loginMessage: String,
    val loginRegistrationMetaData: LoginRegistrationMetaData
) : MpEvent() {

    /**
     * Keeps requestId and loginMessage. A null event stays null.
     */
    fun cloneWithoutLoginBundle() = copy(
        loginRegistrationMetaData = loginRegistrationMetaData.copy(
            userLoginResultEvent =
            // Clear the extras of a copy of the UserLoginResultEvent; this request keeps its bundle
            loginRegistrationMetaData.userLoginResultEvent?.shallowCopy()?.setExtras(null)
        )
    )

    /**
     * Null when no event is held or it has no extras.
     */
    fun getLoginBundle(): Bundle? = loginRegistrationMetaData.userLoginResultEvent?.extras
}
