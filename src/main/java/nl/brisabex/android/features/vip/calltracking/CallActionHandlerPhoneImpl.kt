/*
 * Opens the dialer prefilled with the number; ACTION_DIAL leaves placing the call to the user.
 */
package nl.brisabex.android.features.vip.calltracking

import android.content.Intent
import android.net.Uri

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.ExternalIntent

import nl.brisabex.android.MpApplication

internal class CallActionHandlerPhoneImpl : CallActionHandler {
    @ExternalIntent
    override fun callNumber(phoneNumber: String) {
        // When no activity has been resumed this is null and the call does nothing.
        val context = MpApplication.getInstance().lastResumedActivity
        context?.let {
            // The URI is the string resource prefix followed directly by the raw number.
            it.startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse(MpApplication.getAppContext().getString(R.string.intentActionDialData) + phoneNumber),
                ),
            )
        }
    }
}
