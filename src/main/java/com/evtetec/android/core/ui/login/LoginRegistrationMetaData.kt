/*
 * Serializable value describing a login or registration flow, replaced by copies rather than
 * changed when its login bundle is swapped.
 */
package com.evtetec.android.core.ui.login

import android.os.Bundle
import com.evtetec.android.core.datamodel.login.confirmation.IdentityProvider
import com.evtetec.android.core.eventbus.UserLoginResultEvent
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import java.io.Serializable

data class LoginRegistrationMetaData @JvmOverloads constructor(
    val userLoginResultEvent: UserLoginResultEvent? = null,
    val gaEventCategory: GAEventCategory,
    val identityProvider: IdentityProvider,
    val showConfirmationResultDialog: Boolean = false
) : Serializable {

    fun copyWithLoginBundle(loginBundle: Bundle?): LoginRegistrationMetaData {
        // A null bundle returns this same instance, so any existing extras stay as they are.
        if (loginBundle == null) return this
        // The bundle is set on the result of shallowCopy, not on userLoginResultEvent itself; a
        // null event stays null in the returned copy.
        val newUserLoginBundle = userLoginResultEvent?.shallowCopy()?.setExtras(loginBundle)
        return copy(userLoginResultEvent = newUserLoginBundle)
    }
}
