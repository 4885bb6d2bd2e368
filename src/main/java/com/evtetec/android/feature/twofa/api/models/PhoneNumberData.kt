/*
 * Builds one full phone number string by joining a dial code with a recovery phone number.
 */
package com.evtetec.android.feature.twofa.api.models

import androidx.annotation.VisibleForTesting

data class PhoneNumberData(
    val recoveryPhoneNumber: RecoveryPhoneNumber,
    val dialCode: String,
) {
    val fullNumber: String
        get() = dialCode + phoneNumberWithoutZero

    @get:VisibleForTesting
    val phoneNumberWithoutZero: String
        get() =
            if (recoveryPhoneNumber.phoneNumber.startsWith("0")) {
                // Drops just one leading zero, so dial code "+1" with "0555" gives "+1555", while
                // "00555" keeps one zero.
                recoveryPhoneNumber.phoneNumber.substring(1)
            } else {
                recoveryPhoneNumber.phoneNumber
            }
}
