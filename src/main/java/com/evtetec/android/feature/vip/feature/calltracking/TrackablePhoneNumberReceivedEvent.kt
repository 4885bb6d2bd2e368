/*
 * Carries a nullable ad URN and phone number, plus whether the number should be dialled right
 * away.
 */
package com.evtetec.android.feature.vip.feature.calltracking

import com.evtetec.android.core.eventbus.MpEvent

class TrackablePhoneNumberReceivedEvent(
    val adUrn: String?,
    val phoneNumber: String?,
    val callImmediately: Boolean,
) : MpEvent()
