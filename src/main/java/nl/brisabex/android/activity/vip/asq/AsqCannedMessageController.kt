/*
 * Reports the outcome of sending a canned message. onCannedMessageSent first shows a short
 * Snackbar saying whether the send worked or failed, then records a VIP-category analytics event.
 * The event is recorded only for successful sends.
 */
package nl.brisabex.android.activity.vip.asq

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.chat.cannedmsg.CannedMessageAnalyticsHelper
import com.evtetec.android.core.datamodel.MpAd

class AsqCannedMessageController(
    private val cannedMessageAnalyticsHelper: CannedMessageAnalyticsHelper,
) {
    fun onCannedMessageSent(isError: Boolean, ad: MpAd, view: View?) {
        showMessage(isError, view)
        trackAsqSentEvent(isError, ad)
    }

    private fun showMessage(isError: Boolean, view: View?) {
        // When view is null, no Snackbar appears, but tracking still runs afterwards.
        view?.let {
            // show Snackbar with message to the user that the message was send or failed to be send.
            Snackbar.make(
                view,
                if (isError) R.string.sendMessageSentFailure else R.string.sendMessageSentSuccessfully,
                Snackbar.LENGTH_SHORT,
            ).show()
        }
    }

    private fun trackAsqSentEvent(isError: Boolean, ad: MpAd) {
        // Failed sends produce only the Snackbar and no analytics event.
        if (!isError) {
            // The event is also skipped when the ad has no user or the user has no id.
            ad.user?.userId?.let { userId ->
                cannedMessageAnalyticsHelper.trackAsqSuccess(
                    ad,
                    userId,
                    GAEventCategory.VIP,
                )
            }
        }
    }
}
