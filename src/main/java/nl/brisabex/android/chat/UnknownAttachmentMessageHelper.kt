/*
 * Fills a view holder for a message whose attachment type the app can't show. The title depends on
 * whether the message was sent or received, and the body shows the attachment's fallbackMessage.
 * Tapping the item tries to open a store listing through a market intent, and if that fails it
 * opens the listing in a browser through BrowserUtils.
 */
package nl.brisabex.android.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.ExternalIntent
import com.evtetec.android.core.utils.BrowserUtils
import nl.brisabex.android.chat.views.UnknownAttachmentViewHolder
import nl.brisabex.android.datamodel.chat.Message

class UnknownAttachmentMessageHelper(private val context: Context) {

    fun setUnknownAttachmentMessage(messageHolder: UnknownAttachmentViewHolder, message: Message) {
        // Sent and received messages get different titles, chosen by isMine.
        messageHolder.attachmentNotSupportedTitle.text = context.getString(
            if (message.isMine) R.string.sentMessageCannotBeDisplayed else R.string.receivedMessageCannotBeDisplayed)
        messageHolder.attachmentNotSupportedBody.text = message.attachment.fallbackMessage
        messageHolder.itemView.setOnClickListener(object : View.OnClickListener {
            @ExternalIntent
            override fun onClick(view: View) {
                // Any exception is caught here, for example when no installed app handles the
                // market scheme. In that case the browser is used instead.
                try {
                    // Attempt to redirect to Play Store
                    val marketIntent = Intent(Intent.ACTION_VIEW)
                    marketIntent.data = Uri.parse("market://details?id=be.tweedehands.m")
                    context.startActivity(marketIntent)
                } catch (e: Exception) {
                    // Else just open the browser
                    BrowserUtils.openUrlInBrowser("http://play.google.com/store/apps/details?id=be.tweedehands.m")
                }
            }
        })
    }
}
