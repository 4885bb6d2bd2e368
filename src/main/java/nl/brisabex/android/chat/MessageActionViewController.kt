/*
 * Shows up to two action buttons under a chat message and routes their clicks. Exactly one or two
 * actions show buttons; any other count hides the container. With two actions, both buttons get
 * the width of the wider label. ULINK clicks are resolved to a key, tracked, and may start a
 * payment request with or without escrow. Other link types go to `ActionPerformer` with the
 * activity and are ignored when the activity is null.
 */
package nl.brisabex.android.chat

import nl.brisabex.android.datamodel.action.ActionPerformer
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import nl.brisabex.android.R
import nl.brisabex.android.chat.payment.request.PaymentRequestType
import nl.brisabex.android.chat.views.DefaultMessageViewHolder
import nl.brisabex.android.datamodel.chat.MessageAction
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import nl.brisabex.android.utils.MpViewUtils

/**
 * The activity is mutable and nullable; while it is null, only ULINK actions have any effect.
 */
class MessageActionViewController(var activity: FragmentActivity? = null,
                                  private val messageActionHelper: MessageActionHelper,
                                  private val conversationViewModel: ConversationViewModel,
                                  private val conversationId: String) {

    /**
     * The click is tracked before the key is compared, so keys matching neither payment action are
     * tracked but otherwise do nothing.
     */
    private fun onULinkTypeActionClicked(action: MessageAction) {
        val key = messageActionHelper.getKeyFromULink(action.link)
        messageActionHelper.trackClickEvent(action)
        if (key == SupportedMessageActionsToDisplay.SEND_PAYMENT_REQUEST.action) {
            conversationViewModel.startPaymentRequestCommand(PaymentRequestType.getMessageActionPaymentRequestType(conversationId, PaymentProposal.initiallyWithEscrow(false)))
        } else if (key == SupportedMessageActionsToDisplay.SEND_PAYMENT_REQUEST_WITH_ESCROW.action) {
            conversationViewModel.startPaymentRequestCommand(PaymentRequestType.getMessageActionPaymentRequestType(conversationId, PaymentProposal.initiallyWithEscrow(true)))
        }
    }

    /**
     * Visibility is set explicitly because the single-action case hides the second view, and the
     * same view may be reused for a later bind.
     */
    private fun showActionView(actionView: TextView, label: String, clickLinkAction: () -> Unit ) {
        actionView.visibility = View.VISIBLE
        actionView.text = label
        actionView.setOnClickListener {
            clickLinkAction()
        }
    }

    /**
     * A null or empty link type is ignored entirely, with no tracking.
     */
    fun onActionClickListener(action: MessageAction) {
        if (action.linkType.isNullOrEmpty()) {
            return
        }
        if (action.linkType == MessageActionHelper.LinkType.ULINK.link) {
            onULinkTypeActionClicked(action)
        } else {
            activity?.let {
                ActionPerformer.perform(action, it, null)
            }
        }
    }

    /**
     * Widths are equalised only for exactly two actions; a single button keeps its layout width.
     */
    fun setActionViews(messageHolder: DefaultMessageViewHolder, supportedActions: List<MessageAction>) {
        val hasTwoActions = supportedActions.size == 2
        setVisibilityAndClickListenersForActionView(supportedActions, messageHolder.messageActionViews, messageHolder.actionView1, messageHolder.actionView2)

        if (hasTwoActions) {
            messageHolder.actionView1.context?.resources?.let {
                setActionViewsWidth(messageHolder.actionView1, messageHolder.actionView2, supportedActions[0].label, supportedActions[1].label, messageHolder.actionView1.context.resources)
            }
        }
    }

    /**
     * Both widths use `halfMdMargin` padding on each side and the `textSmall` font size. For
     * example, measured widths of 80.6 and 120.9 px give both views 120 px, because `toInt`
     * truncates.
     */
    fun setActionViewsWidth(actionView1: TextView, actionView2: TextView, text1: String, text2: String, resources: Resources) {
        val horizontalPadding = resources.getDimension(R.dimen.halfMdMargin)
        val fontSize = resources.getDimension(R.dimen.textSmall)

        val widthOfLargestActionView = Math.max(
                MpViewUtils.getWidthForTextViewBasedOnText(text1, horizontalPadding, horizontalPadding, fontSize),
                MpViewUtils.getWidthForTextViewBasedOnText(text2, horizontalPadding, horizontalPadding, fontSize)).toInt()

        setWidthOfTextView(actionView1, widthOfLargestActionView)
        setWidthOfTextView(actionView2, widthOfLargestActionView)
    }

    /**
     * With zero, or three or more actions, the whole container is hidden and no button is shown,
     * even for the first two.
     */
    fun setVisibilityAndClickListenersForActionView(actions: List<MessageAction>, messageActionViews: View, actionView1: TextView, actionView2: TextView) {
        when(actions.size) {
            1 -> {
                messageActionViews.visibility = View.VISIBLE
                showActionView(actionView1,actions[0].label) { onActionClickListener(actions[0]) }
                actionView2.visibility = View.GONE
            }
            2 -> {
                messageActionViews.visibility = View.VISIBLE
                showActionView(actionView1, actions[0].label) { onActionClickListener(actions[0]) }
                showActionView(actionView2, actions[1].label) { onActionClickListener(actions[1]) }
            }
            else -> {
                messageActionViews.visibility = View.GONE
            }
        }
    }

    /**
     * The params are reassigned rather than only mutated, so the view requests a new layout with
     * the new width.
     */
    fun setWidthOfTextView(textView: TextView, width: Int) {
        val layoutParams = textView.layoutParams
        layoutParams.width = width
        textView.layoutParams = layoutParams
    }
}
