/*
 * Joins a dial code with a recovery phone number, dropping one leading zero from the number.
 */
package unnamed

import androidx.annotation.VisibleForTesting as Internal2
import com.evtetec.android.feature.twofa.api.models.RecoveryPhoneNumber

data class PhoneNumberData(
    val recoveryPhoneNumber: RecoveryPhoneNumber,
    val dialCode: String,
) {

    @get:Internal2
    val phoneNumberWithoutZero: String
        get() = if (recoveryPhoneNumber.phoneNumber.startsWith("0")) {
            recoveryPhoneNumber.phoneNumber.substring(1)
        } else {
            recoveryPhoneNumber.phoneNumber
        }

    /**
     * Dial code "+1" and number "0555" give "+1555".
     */
    val fullNumber: String
        get() = dialCode + phoneNumberWithoutZero
}
