/*
 * Event that carries an optional KycState, null by default.
 */
package com.evtetec.android.core.eventbus.chat.payment

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.eventbus.MpEvent

class MyKycStateReceivedEvent(val myKycState: KycState? = null) : MpEvent()
