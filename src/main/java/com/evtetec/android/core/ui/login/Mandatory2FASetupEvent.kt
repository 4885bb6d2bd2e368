/*
 * Event-bus message for required two-factor setup; the credentials are optional, but key, method
 * and message must be given.
 */
package com.evtetec.android.core.ui.login

import com.evtetec.android.core.eventbus.MpEvent

data class Mandatory2FASetupEvent(
    val email: String? = null,
    val password: String? = null,
    val key: String,
    val method: String,
    val message: String
): MpEvent()
