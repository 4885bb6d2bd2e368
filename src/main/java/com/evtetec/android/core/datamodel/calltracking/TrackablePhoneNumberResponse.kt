/*
 * Holds one optional phone number, null unless a value is supplied.
 */
package com.evtetec.android.core.datamodel.calltracking

data class TrackablePhoneNumberResponse(
    val phoneNumber: String? = null
)
