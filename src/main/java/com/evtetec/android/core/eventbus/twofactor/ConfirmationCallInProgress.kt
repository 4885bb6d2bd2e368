package com.evtetec.android.core.eventbus.twofactor

import com.evtetec.android.core.eventbus.MpEvent

/**
 * Confirmation call In progress event.
 */
class ConfirmationCallInProgress : MpEvent()
