package com.evtetec.android.core.eventbus

/**
 * Event that's sent to the bus when a reset password request has been sent
 */
class ForgotPasswordResultEvent(val success: Boolean) : MpEvent()
