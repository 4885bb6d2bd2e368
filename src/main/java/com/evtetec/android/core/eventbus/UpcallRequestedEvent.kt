/*
 * Carries upcall action data on the bus, plus a mutable hadRationale flag that defaults to false.
 */
package com.evtetec.android.core.eventbus

import com.evtetec.android.core.datamodel.intentdata.UpcallActionData

class UpcallRequestedEvent @JvmOverloads constructor(
    val upcallActionData: UpcallActionData,
    var hadRationale: Boolean = false,
) : MpEvent()
