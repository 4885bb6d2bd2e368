/*
 * Event built from a SocialLoginResponseEvent whose email, token and identity provider it exposes
 * through getters.
 */
package com.evtetec.android.core.eventbus.login

import com.evtetec.android.core.eventbus.MpEvent

class CreateSocialAccountEvent(sourceEvent: SocialLoginResponseEvent) : MpEvent() {
    private val sourceEvent = sourceEvent

    /**
     * Each getter reads the wrapped event's property on every call, so values are never stored
     * here.
     */
    fun getEmail() = sourceEvent.email
    fun getToken() = sourceEvent.token
    fun getIdentityProvider() = sourceEvent.identityProvider
}
