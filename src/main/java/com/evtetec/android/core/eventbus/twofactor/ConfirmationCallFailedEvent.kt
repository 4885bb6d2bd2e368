package com.evtetec.android.core.eventbus.twofactor

import com.evtetec.android.core.eventbus.MpEvent

/**
 * Confirmation call failed event.
 */
class ConfirmationCallFailedEvent : MpEvent()
