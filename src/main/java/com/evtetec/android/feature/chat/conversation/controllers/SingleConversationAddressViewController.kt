/*
 * Shows or hides the share-address button according to the chat module config and handles its tap.
 * A tap opens the address list in share mode for a result when there is a connection, or shows a
 * short no-connection snackbar otherwise. `setShareAddressView` must be called to attach the tap
 * handler.
 */
package com.evtetec.android.feature.chat.conversation.controllers

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.address.AddressSelectionFlow
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.navigation.feature.address.NavigationActionsAddress
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.feature.chat.ConversationViewModel
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper
import nl.brisabex.android.MpApplication
import nl.brisabex.android.chat.ChatModuleConfig
import nl.brisabex.android.databinding.ChatBoxContentsBinding

class SingleConversationAddressViewController(
    private val singleConversationFragment: MpFragment,
    private val conversationViewModel: ConversationViewModel,
    private val moduleConfig: ChatModuleConfig,
    fragmentView: View,
    private val analyticsHelper: SingleConversationAnalyticsHelper,
) {

    /**
     * The binding is created once at construction, so the controller must be built after the
     * fragment view is inflated, and it keeps that view's children for its whole life.
     */
    private val binding: ChatBoxContentsBinding = ChatBoxContentsBinding.bind(fragmentView)

    fun setShareAddressView() {
        binding.apply {
            // When sharing is off the button is GONE, but the click listener below is still
            // attached.
            shareAddress.visibility = if (moduleConfig.hasAddressSharing) View.VISIBLE else View.GONE
            shareAddress.setOnClickListener { onShareAddressClick() }
        }
    }

    private fun onShareAddressClick() {
        // A fragment that is no longer attached to an activity makes the tap do nothing.
        val activity = singleConversationFragment.activity ?: return

        if (MpApplication.hasAConnection()) {
            val intent = NavigationActionsAddress.openAddressList(AddressSelectionFlow.SHARE)
            intent.putExtra("exit_with_animation", true)
            // Starting from the fragment sends the result to the fragment's `onActivityResult`
            // with request code 108.
            singleConversationFragment.startActivityForResult(
                intent,
                108,
            )
            // The transition override must come right after starting the activity so that it
            // applies to this launch.
            activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)

            // The analytics event is logged only when navigation actually started, not on the
            // offline path.
            analyticsHelper.trackChatEvent("ChatAction", "ShareAddressClicked")
        } else {
            Snackbar.make(
                binding.chatInputLayout,
                activity.getString(R.string.noConnectionError),
                Snackbar.LENGTH_SHORT,
            ).show()
        }
    }
}
