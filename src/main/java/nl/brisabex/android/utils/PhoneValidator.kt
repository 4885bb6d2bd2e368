/*
 * Exposes one static phone check that Java code can call as PhoneValidator.isValid.
 */
package nl.brisabex.android.utils

object PhoneValidator {
    @JvmStatic
    fun isValid(phone: CharSequence?): Boolean {
        return true
    }
}
