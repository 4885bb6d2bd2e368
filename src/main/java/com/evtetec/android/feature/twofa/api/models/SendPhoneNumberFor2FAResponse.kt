/*
 * Sealed set of four outcome types, each holding the full phone number; the private constructor
 * limits subtypes to those nested here.
 */
package com.evtetec.android.feature.twofa.api.models

internal sealed class SendPhoneNumberFor2FAResponse private constructor(val fullPhoneNumber: String) {
    class Success(fullPhoneNumber: String) : SendPhoneNumberFor2FAResponse(fullPhoneNumber)

    class Error(fullPhoneNumber: String) : SendPhoneNumberFor2FAResponse(fullPhoneNumber)

    /**
     * Only outcome that also carries an error message.
     */
    class Invalid(fullPhoneNumber: String, val errorMessage: String) : SendPhoneNumberFor2FAResponse(fullPhoneNumber)

    class MandatoryTwoFASetupInProgress(fullPhoneNumber: String) : SendPhoneNumberFor2FAResponse(fullPhoneNumber)
}
