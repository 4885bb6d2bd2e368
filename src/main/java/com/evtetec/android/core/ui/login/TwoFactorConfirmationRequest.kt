/*
 * Event that pairs a two-factor confirmation with its login metadata and is Serializable. The
 * login bundle is stored as the extras of the metadata's result event.
 */
package com.evtetec.android.core.ui.login

import android.os.Bundle
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation
import com.evtetec.android.core.eventbus.MpEvent
import java.io.Serializable

data class TwoFactorConfirmationRequest(
    val confirmation: Confirmation,
    val loginRegistrationMetaData: LoginRegistrationMetaData
) : MpEvent(), Serializable {

    /**
     * Calling getLoginBundle on the returned clone yields null, because the result event in its
     * metadata has no extras.
     */
    fun cloneWithoutLoginBundle() = copy(
        loginRegistrationMetaData = loginRegistrationMetaData.copy(
            userLoginResultEvent =
            // Clear the extras of a copy of the UserLoginResultEvent; this request keeps its bundle
            loginRegistrationMetaData.userLoginResultEvent?.shallowCopy()?.setExtras(null)
        )
    )

    /**
     * Null when there is no result event or its extras are unset.
     */
    fun getLoginBundle(): Bundle? = loginRegistrationMetaData.userLoginResultEvent?.extras
}
