/*
 * Shows up to two message actions on a chat message's two action text views and sends their clicks
 * to the right handler. setActionViews first sets visibility and click handlers, then gives both
 * views the width of the wider label, but only when there are exactly two actions. A click goes to
 * onActionClickListener. Actions whose link type is the ULINK type are turned into a key by the
 * helper, and the payment-request key starts a payment request on the view model. Any other
 * non-empty link type is passed to an ActionPerformer taken from Koin, which needs the mutable
 * activity to be set.
 */
package com.evtetec.android.feature.chat.conversation.controllers

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProposal
import com.evtetec.android.feature.chat.ConversationViewModel
import kotlin.math.max
import nl.brisabex.android.chat.MessageActionHelper
import nl.brisabex.android.chat.SupportedMessageActionsToDisplay
import nl.brisabex.android.datamodel.chat.MessageAction
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.ActionPerformer
import unnamed.AppResources
import unnamed.ChatMessageViewHolder
import unnamed.PaymentRequestType
import unnamed.ResourceIds
import unnamed.TextWidthHelper

/**
 * activity can be set after construction and starts as null; while it is null, clicks on non-ULINK
 * actions do nothing.
 */
class MessageActionViewController(
    var activity: FragmentActivity? = null,
    private val messageActionHelper: MessageActionHelper,
    private val conversationViewModel: ConversationViewModel,
    private val conversationId: String,
) : KoinComponent {

    private fun onULinkTypeActionClicked(action: MessageAction) {
        // The click is tracked for every ULINK action, even when its key matches no handled case
        // below.
        val key = messageActionHelper.getKeyFromULink(action.link)
        messageActionHelper.trackClickEvent(action)
        when (key) {
            // Only the send-payment-request key is handled; other keys are ignored. The request
            // gets a fresh PaymentProposal and a flag saying whether the link has a "shipping"
            // path segment.
            SupportedMessageActionsToDisplay.SEND_PAYMENT_REQUEST.action ->
                conversationViewModel.startPaymentRequestCommand(
                    PaymentRequestType.getMessageActionPaymentRequestType(
                        conversationId,
                        PaymentProposal(),
                        messageActionHelper.checkIfPathSegmentExistsInULink(action.link, "shipping"),
                    ),
                )
        }
    }

    private fun showActionView(textView: TextView, label: String, clickListener: () -> Unit) {
        textView.isVisible = true
        textView.text = label
        // This replaces any earlier listener, so a reused view holder fires only the action that
        // was bound last.
        textView.setOnClickListener { clickListener() }
    }

    fun onActionClickListener(action: MessageAction) {
        // A null or empty link type means the click is ignored completely, and it is not tracked
        // either.
        if (action.linkType.isNullOrEmpty()) return
        when (action.linkType) {
            MessageActionHelper.LinkType.ULINK.link -> onULinkTypeActionClicked(action)
            else -> {
                activity?.let {
                    get<ActionPerformer>().performAction(action, it, null)
                }
            }
        }
    }

    @Suppress("MagicNumber") // only two actions are handled
    fun setActionViews(messageHolder: ChatMessageViewHolder, supportedActions: List<MessageAction>) {
        // With one action, only visibility and listeners change, and the views keep whatever width
        // they had before.
        val showActionViews = supportedActions.size == 2
        setVisibilityAndClickListenersForActionView(supportedActions, messageHolder.messageActionViews, messageHolder.actionView1, messageHolder.actionView2)
        // This check skips the width pass when the first view has no context resources.
        if (showActionViews && messageHolder.actionView1.context?.resources != null) {
            setActionViewsWidth(messageHolder.actionView1, messageHolder.actionView2, supportedActions[0].label, supportedActions[1].label, messageHolder.actionView1.context.resources)
        }
    }

    /**
     * Sets the width of [actionView1] and [actionView2] to the longest of their texts,
     * so they always have the same width.
     */
    @Suppress("MagicNumber")
    fun setActionViewsWidth(
        actionView1: TextView,
        actionView2: TextView,
        text1: String,
        text2: String,
        resources: Resources,
    ) {
        val ems = resources.getDimension(AppResources.Dimen.spacingXxs)
        val textSizePx = resources.getDimension(ResourceIds.Dimen.textSmall)
        val textColor = resources.getColor(ResourceIds.Color.textAndIcons)
        // The spacing dimension is passed for both spacing arguments. For example, if the labels
        // measure 120.7 and 98.2 px, both views get a width of 120, because toInt cuts off the
        // fraction.
        val text1Width = TextWidthHelper.getWidthForTextViewBasedOnText(text1, ems, ems, textSizePx, textColor)
        val text2Width = TextWidthHelper.getWidthForTextViewBasedOnText(text2, ems, ems, textSizePx, resources.getColor(ResourceIds.Color.textAndIcons))
        val maxWidth = max(text1Width, text2Width).toInt()

        setWidthOfTextView(actionView1, maxWidth)
        setWidthOfTextView(actionView2, maxWidth)
    }

    @Suppress("MagicNumber") // only two actions are handled
    fun setVisibilityAndClickListenersForActionView(actions: List<MessageAction>, messageActionViews: View, actionView1: TextView, actionView2: TextView) {
        // Zero actions, or three or more, hide the whole action container, so no action is shown
        // in those cases.
        when (actions.size) {
            1 -> {
                messageActionViews.isVisible = true
                showActionView(actionView1, actions[0].label) { onActionClickListener(actions[0]) }
                // With a single action the second view is hidden, so a reused holder does not keep
                // an old second label.
                actionView2.isVisible = false
            }
            2 -> {
                messageActionViews.isVisible = true
                showActionView(actionView1, actions[0].label) { onActionClickListener(actions[0]) }
                showActionView(actionView2, actions[1].label) { onActionClickListener(actions[1]) }
            }
            else -> messageActionViews.isVisible = false
        }
    }

    /**
     * The layout params are assigned back so the view asks for a new layout. The view must already
     * have layout params.
     */
    fun setWidthOfTextView(textView: TextView, width: Int) {
        val params = textView.layoutParams
        params.width = width
        textView.layoutParams = params
    }
}
