package com.evtetec.android.core.eventbus.twofactor

import com.evtetec.android.core.eventbus.MpEvent

/**
 * The event to show the account confirmation success dialog.
 */
class ShowAccountConfirmationSuccessDialogEvent : MpEvent()
