/*
 * On devices that cannot call, copies the number to the clipboard instead of dialing.
 */
package nl.brisabex.android.features.vip.calltracking

import nl.brisabex.android.features.vip.VipUtils

internal class CallActionHandlerNonPhoneImpl : CallActionHandler {
    override fun callNumber(phoneNumber: String) {
        VipUtils.copyPhoneNumberToClipBoard(phoneNumber)
    }
}
