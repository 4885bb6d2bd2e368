/*
 * Wires the share-address row of the chat screen, which is shown only when address sharing is
 * enabled in the feature matrix. A click closes the chat options. If a conversation is visible and
 * the device is online, it then opens the address list for a result and logs an analytics event
 * tied to the conversation's item. Offline, it shows a short no-connection snackbar instead.
 */
package nl.brisabex.android.chat.views.singleconversation.controllers

import nl.brisabex.android.datamodel.MpRequestCode
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.snackbar.Snackbar
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.address.MyAddressListActivity
import nl.brisabex.android.chat.ConversationViewModel
import nl.brisabex.android.chat.SingleConversationFragment
import nl.brisabex.android.config.FeatureMatrix
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class SingleConversationAddressViewController(
    private val singleConversationFragment: SingleConversationFragment,
    private val conversationViewModel: ConversationViewModel,
    private val fragmentView: View,
    private val hideChatOptionsListener: HideChatOptionsListener
) {

    /**
     * The options panel closes first, even when the click ends without opening anything.
     */
    private fun onShareAddressClick() {
        hideChatOptionsListener.hideChatOptionsRevealView()
        // A detached fragment has no activity to start from, so the click stops here.
        val activity = singleConversationFragment.activity ?: return
        val conversation = conversationViewModel.visibleConversation
        if (conversation != null) {
            if (MpApplication.hasAConnection()) {
                val intent = Intent(activity, MyAddressListActivity::class.java)
                intent.putExtra("exit_with_animation", true)
                // Started from the fragment, so the result comes back to the fragment under
                // this request code.
                singleConversationFragment.startActivityForResult(
                    intent,
                    MpRequestCode.SELECT_ADDRESS
                )
                // Follows the start call so the slide-up animation replaces the default activity
                // transition.
                activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
                MpAnalyticsTracker.trackEventForAd(
                    GAEventCategory.CHAT_CONVERSATION,
                    GoogleAnalyticsEvents.CHAT_ACTION.value,
                    "ShareAddressClicked",
                    conversation.itemId
                )
            } else {
                // The chat input layout gives the snackbar a view to find its parent container.
                Snackbar.make(
                    fragmentView.findViewById(R.id.chatInputLayout),
                    activity.getString(R.string.noConnectionError),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Sets visibility and click listener together; a GONE row takes no clicks, so the listener
     * only matters when the feature is on.
     */
    fun setShareAddressView() {
        fragmentView.findViewById<LinearLayout>(R.id.shareAddressLayout).visibility =
            if (FeatureMatrix.instance().hasAddressSharing) View.VISIBLE else View.GONE
        fragmentView.findViewById<LinearLayout>(R.id.shareAddressLayout)
            .setOnClickListener { onShareAddressClick() }
    }
}
