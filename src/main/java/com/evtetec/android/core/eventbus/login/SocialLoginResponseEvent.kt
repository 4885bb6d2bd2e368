/*
 * Event carrying a social login response and the email, token and identity provider, each optional
 * and null by default.
 */
package com.evtetec.android.core.eventbus.login

import com.evtetec.android.core.datamodel.login.SocialLoginResponse
import com.evtetec.android.core.eventbus.MpEvent

class SocialLoginResponseEvent(
    val socialLoginResponse: SocialLoginResponse? = null,
    val email: String? = null,
    val token: String? = null,
    val identityProvider: String? = null,
) : MpEvent()
