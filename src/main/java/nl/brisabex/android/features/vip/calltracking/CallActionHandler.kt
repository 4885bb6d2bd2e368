/*
 * Single-method contract for acting on a phone number; one implementation opens the dialer and the
 * other copies the number.
 */
package nl.brisabex.android.features.vip.calltracking

interface CallActionHandler {
    fun callNumber(phoneNumber: String)
}
