package com.evtetec.android.core.eventbus

import com.evtetec.android.core.datamodel.MpAd

/**
 * Event that's sent to the bus when either the user, or automatically by polling sends a request to refresh an ad
 */
class MpAdUpdatedEvent(
    val ad: MpAd? = null,
    val urn: String? = null,
) : MpEvent()
