package nl.brisabex.android.twofactor

import nl.brisabex.android.event.MpEvent
import nl.brisabex.android.event.UserLoginResultEvent

/**
 * Event containing all the data required to handle a login.
 */
data class TwoFactorLoginRequest(
    val requestId: String,
    val loginMessage: String,
    val email: String,
    val loginProvider: String?,
    val resultEvent: UserLoginResultEvent,
) : MpEvent()
