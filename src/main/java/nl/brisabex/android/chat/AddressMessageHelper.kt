/*
 * Shows a shared address in a chat bubble and opens it in the map app when tapped.
 * setAddressMessage fills and wires the view holder. A tap reads the shown text back and passes it
 * to startMap, which launches the map and then sends an analytics event.
 */
package nl.brisabex.android.chat

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.chat.views.AddressMessageFromYouViewHolder
import nl.brisabex.android.chat.views.AddressMessageViewHolder
import nl.brisabex.android.datamodel.chat.Message
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AddressMessageHelper : KoinComponent {

    private val analyticsTracker: AnalyticsTracker by inject()

    /**
     * Reads the text currently shown rather than the raw message, so the extracted address is what
     * gets searched. Blank text, as when no address was extracted, opens nothing.
     */
    private fun onAddressClick(addressTV: TextView) {
        val address = addressTV.text.toString()
        if (address.isNotBlank()) {
            startMap(address, addressTV.context)
        }
    }

    private fun setMyAddressMessageFailState(
        isFailed: Boolean,
        addressMessageYouViewHolder: AddressMessageFromYouViewHolder,
    ) {
        addressMessageYouViewHolder.sendFailure.visibility = if (isFailed) View.VISIBLE else View.GONE
        addressMessageYouViewHolder.sendFailureIcon.visibility = if (isFailed) View.VISIBLE else View.GONE
    }

    fun setAddressMessage(addressMessageViewHolder: AddressMessageViewHolder, message: Message) {
        val addressText = message.text
        val address = MessageAttachmentUtils.getAddressOnly(addressText)
        // A null extraction leaves an empty label, which onAddressClick then ignores.
        addressMessageViewHolder.chatMessage.text = address ?: ""
        addressMessageViewHolder.chatMessage.visibility =
            if (message.failedToSend) View.GONE else View.VISIBLE

        // Open Google maps, with possibly the user input address set as destination address
        addressMessageViewHolder.itemView.setOnClickListener {
            onAddressClick(addressMessageViewHolder.chatMessage)
        }

        // Extra handling for failed address shares
        if (message.isMine) {
            // Own messages must arrive in an AddressMessageFromYouViewHolder, or this cast throws
            // ClassCastException.
            setMyAddressMessageFailState(
                message.failedToSend,
                addressMessageViewHolder as AddressMessageFromYouViewHolder,
            )
        }
    }

    private fun startMap(address: String, context: Context) {
        try {
            // The address is percent-encoded into a search query, so "Main St 1" becomes
            // geo:0,0?q=Main%20St%201, a lookup by text rather than by coordinates.
            val googleMapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${Uri.encode(address)}"))
            googleMapIntent.setPackage("com.google.android.apps.maps")
            context.startActivity(googleMapIntent)

            // Runs only after startActivity returns, so when no map app handles the intent, both
            // the map and the event are skipped.
            analyticsTracker.sendEvent(
                GAEventCategory.CHAT_CONVERSATION,
                GoogleAnalyticsEvents.SHARE_ADDRESS.value,
                "AddressMessageClicked",
            )
        } catch (ex: ActivityNotFoundException) {
            // Ignore
        }
    }
}
