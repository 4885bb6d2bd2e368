/*
 * Event object that holds no data of its own.
 */
package com.evtetec.android.core.eventbus.chat.kyc

import com.evtetec.android.core.eventbus.MpEvent

class BankAccountNotAllowedEvent : MpEvent()
