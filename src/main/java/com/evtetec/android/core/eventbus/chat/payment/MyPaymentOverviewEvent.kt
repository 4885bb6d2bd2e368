/*
 * Event that carries an optional MyPaymentOverview, null by default.
 */
package com.evtetec.android.core.eventbus.chat.payment

import com.evtetec.android.core.datamodel.MyPaymentOverview
import com.evtetec.android.core.eventbus.MpEvent

class MyPaymentOverviewEvent(val myPaymentOverview: MyPaymentOverview? = null) : MpEvent()
