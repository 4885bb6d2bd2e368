/*
 * Binds chat conversations to list rows. Each row gets a title, a last-message preview with a
 * styled prefix, an image, a timestamp, a background, an unread or replied marker, a payment
 * status badge and a read indicator. getView hands every row to getItemView, which calls one small
 * setter per part of the row. Two pieces of mutable state steer the background: isInDeleteMode and
 * selectedConversationId. hzUserSettings supplies the current user id, which decides seller or
 * buyer wording for the payment badge. The payment helpers map a status string to a background,
 * icon, colour and label.
 */
package com.evtetec.android.feature.chat.chatlist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest;
import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.utils.DisplayUtils;

import java.util.ArrayList;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.datamodel.chat.Message;

/**
 * Array-backed list adapter with one row layout. Rows are recycled, so every setter writes both
 * its shown and hidden states; otherwise a row would keep leftovers from the conversation it
 * showed before.
 */
public class MyConversationsListAdapter extends ArrayAdapter<Conversation> {

    /**
     * Read at bind time. While true, the highlight follows the ListView's checked items instead of
     * the selected conversation; a change only shows on rows bound afterwards.
     */
    public boolean isInDeleteMode = false;

    /**
     * Highlight target outside delete mode, compared with each conversation's id. The setter does
     * not refresh rows.
     */
    private String selectedConversationId;

    private LayoutInflater inflater;
    /**
     * Supplies the current user id that setLastPaymentStatus compares against the conversation's
     * seller id.
     */
    private final HzUserSettings hzUserSettings;

    public MyConversationsListAdapter(Context context, HzUserSettings hzUserSettings) {
        // Starts with an empty backing list and resource id 0, since getView inflates its own
        // layout rather than using the ArrayAdapter default.
        super(context, 0, new ArrayList<>());
        inflater = LayoutInflater.from(getContext());
        this.hzUserSettings = hzUserSettings;
    }

    @Override
    public int getCount() {
        // Row count is the size of the backing list.
        return getItemCount();
    }

    @Override
    public int getViewTypeCount() {
        // Only one view type is declared, so a recycled view may be any row this adapter produced;
        // getItemView re-inflates when it is not a conversation row.
        return 1;
    }

    private int getItemCount() {
        return super.getCount();
    }

    public String getSelectedConversationId() {
        return selectedConversationId;
    }

    /**
     * Replaces the whole contents: clear, then add the new array, then notify. An empty array
     * leaves the list empty.
     */
    public void setItems(@NonNull Conversation[] items) {
        super.clear();
        addAll(items);
        notifyDataSetChanged();
    }

    public void setSelectedConversationId(String selectedConversationId) {
        this.selectedConversationId = selectedConversationId;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    private View getItemView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        // A recycled "load more" row cannot be reused as a conversation row
        if (view == null || view.findViewById(R.id.loadMoreText) != null) {
            view = inflater.inflate(R.layout.my_chats_list_item, parent, false);
        }

        // The position always lies within getCount, and later calls dereference the result without
        // a null check.
        @Nullable Conversation conversation = getItem(position);

        setLastMessageRepliedView(conversation, view);

        TextView titleText = view.findViewById(R.id.chatTitle);
        setTitleView(titleText, conversation);

        TextView lastMessage = view.findViewById(R.id.lastMessage);
        Message lastMessageObj = conversation.getLastMessage();
        setLastMessage(lastMessageObj, conversation, lastMessage);

        ImageView conversationLogo = view.findViewById(R.id.preview_image);
        setConversationImageView(conversationLogo, conversation);

        TextView timestamp = view.findViewById(R.id.chatTimestamp);
        // A missing message or missing received date clears the text, so a recycled row shows no
        // old time.
        if (lastMessageObj != null && lastMessageObj.receivedDate != null) {
            timestamp.setText(DisplayUtils.getConversationDisplayTimestamp(lastMessageObj.receivedDate));
        } else {
            timestamp.setText(null);
        }

        View content = view.findViewById(R.id.content);
        // Needs the position and parent because delete mode reads the ListView's checked state.
        setBackground(position, content, parent, conversation);

        setLastPaymentStatus(conversation, view);

        setReadIndicator(view, conversation.getLastMessage());

        return view;
    }

    private void setTitleView(TextView titleText, Conversation conversation) {
        if (TextUtils.isEmpty(conversation.getAdTitle())) {
            titleText.setText(com.evtetec.android.core.appresources.R.string.chatAdRemoved);
        } else {
            titleText.setText(conversation.getAdTitle());
        }
    }

    /**
     * Builds "prefix + other participant + ': ' + text". The prefix is the "to" string when the
     * message is mine and the "from" string otherwise. Only that leading part is bold and
     * coloured. No message, or empty text, clears the preview.
     */
    private void setLastMessage(@Nullable Message lastMessageObj, @NonNull Conversation conversation, TextView lastMessage) {
        if (lastMessageObj != null && !TextUtils.isEmpty(lastMessageObj.text)) {
            SpannableStringBuilder span = new SpannableStringBuilder();
            if (lastMessageObj.isMine()) {
                span.append(getContext().getString(com.evtetec.android.core.appresources.R.string.toWithTrailingSpace));
            } else {
                span.append(getContext().getString(com.evtetec.android.core.appresources.R.string.fromWithTrailingSpace));
            }
            span.append(conversation.getOtherParticipantName()).append(": ");
            // Despite its name, this length covers the whole prefix: the to/from word, the name
            // and the ": ". For example, a 3-character prefix, the name "Anna" and ": " give 9, so
            // characters 0 to 8 are styled and the message starts at index 9.
            int participantNameLength = span.length();
            span.append(lastMessageObj.text);
            // Both spans cover the same range 0 to participantNameLength.
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, participantNameLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(
                    new ForegroundColorSpan(getContext().getResources()
                            .getColor(com.evtetec.android.core.appresources.R.color.textAndIcons)),
                    0,
                    participantNameLength,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            lastMessage.setText(span);
        } else {
            lastMessage.setText(null);
        }
    }

    private void setConversationImageView(ImageView conversationLogo, @NonNull Conversation conversation) {
        // Only a null url falls to the grey placeholder; an empty string still goes to the
        // background loader.
        String url = conversation.getDisplayImage();
        if (url != null){

            // Loads asynchronously into the recycled ImageView and passes the ad-removed drawable
            // as the third argument.
            MpApplication.getInstance().getImageManager().loadBitmapInBackground(
                    url,
                    conversationLogo,
                    com.evtetec.android.core.appresources.R.drawable.ad_removed_placeholder);
        }else{
            MultiScreenHelper.setImageFromResource(conversationLogo,
                    com.evtetec.android.core.appresources.R.drawable.no_image_grey_back);
        }
    }

    private void setBackground(int position, View content, ViewGroup parent, @NonNull Conversation conversation) {
        // Casts parent to ListView, so this adapter must back a ListView. Checked rows are greyed
        // only in delete mode, and the selected conversation only outside it.
        if (isInDeleteMode && ((ListView) parent).isItemChecked(position)) {
            content.setBackgroundColor(getContext().getResources()
                    .getColor(com.evtetec.android.core.appresources.R.color.borderDisabled));
        } else if (!isInDeleteMode && conversation.id.equals(selectedConversationId)) {
            content.setBackgroundColor(getContext().getResources()
                    .getColor(com.evtetec.android.core.appresources.R.color.borderDisabled));
        } else {
            // Any other row gets the white drawable with touch feedback, which also resets a
            // previously greyed recycled row.
            content.setBackgroundResource(com.evtetec.android.core.appresources.R.drawable.white_with_feedback);
        }
    }

    private void setLastMessageRepliedView(@NonNull Conversation conversation, @NonNull View view) {
        // Exactly zero unread hides the count and shows the replied icon only when the last
        // message is mine. Any other count, e.g. 3, shows the badge "3" and hides the replied
        // icon.
        if (conversation.unreadMessagesCount == 0) {
            view.findViewById(R.id.unreadMessagesCount).setVisibility(View.GONE);
            if (conversation.getLastMessage() != null) {
                int visibility = conversation.getLastMessage().isMine() ? View.VISIBLE : View.GONE;
                MultiScreenHelper.changeVisibility(view.findViewById(R.id.chatRepliedIcon), visibility);
            } else {
                MultiScreenHelper.changeVisibility(view.findViewById(R.id.chatRepliedIcon), View.GONE);
            }
        } else {
            view.findViewById(R.id.unreadMessagesCount).setVisibility(View.VISIBLE);
            TextView unreadMessagesCountText = view.findViewById(R.id.unreadMessagesCount);
            unreadMessagesCountText.setText(String.valueOf(conversation.unreadMessagesCount));
            View imageViewV = view.findViewById(R.id.chatRepliedIcon);
            MultiScreenHelper.changeVisibility(imageViewV, View.GONE);
        }
    }

    private void setReadIndicator(@NonNull View view, @Nullable Message lastMessageObj) {
        // The icon shows only for my own last messages. isRead wins over sending status; after
        // that, SYNCED is checked before SENT. Any other status hides the icon.
        if (lastMessageObj != null && lastMessageObj.isMine()) {
            if (lastMessageObj.isRead) {
                setMessageReadIndicatorIcon(com.evtetec.android.core.appresources.R.drawable.message_read, view);
            } else if (lastMessageObj.sendingStatus == Message.SendingStatus.SYNCED) {
                setMessageReadIndicatorIcon(com.evtetec.android.core.appresources.R.drawable.message_synced, view);
            } else if (lastMessageObj.sendingStatus == Message.SendingStatus.SENT) {
                setMessageReadIndicatorIcon(com.evtetec.android.core.appresources.R.drawable.message_sent, view);
            } else {
                view.findViewById(R.id.messageReadIndicator).setVisibility(View.GONE);
            }
        } else
            view.findViewById(R.id.messageReadIndicator).setVisibility(View.GONE);
    }

    private void setMessageReadIndicatorIcon(int r, View view) {
        // Visibility is set before the image, so a row hidden earlier reappears when recycled.
        view.findViewById(R.id.messageReadIndicator).setVisibility(View.VISIBLE);
        ImageView img = view.findViewById(R.id.messageReadIndicator);
        img.setImageResource(r);
    }

    private boolean isActiveLatestPaymentRequestPresent(@Nullable PaymentRequest latestPaymentRequest) {
        // A request counts as active when it exists, has a non-empty status, and that status is
        // neither CANCELLED nor EXPIRED. The comparisons are case-sensitive.
        return latestPaymentRequest != null
                && !TextUtils.isEmpty(latestPaymentRequest.status)
                && !latestPaymentRequest.status.equals("CANCELLED")
                && !latestPaymentRequest.status.equals("EXPIRED");
    }

    private void setLastPaymentStatus(@NonNull Conversation conversation, @NonNull View view) {
        View paymentStatusIndicator = view.findViewById(R.id.paymentStatusIndicator);
        ImageView paymentStatusIcon = paymentStatusIndicator.findViewById(R.id.paymentStatusIcon);
        TextView paymentStatusMessage = paymentStatusIndicator.findViewById(R.id.paymentStatusMessage);

        if (conversation.getLatestPaymentRequest() != null
                && isActiveLatestPaymentRequestPresent(conversation.getLatestPaymentRequest())) {
            final String paymentRequestStatus = conversation.getLatestPaymentRequest().getStatus();
            // Decides the perspective for every part of the badge. The user is the seller when
            // sellerId equals the current user id; otherwise the buyer texts and colours apply.
            boolean isSeller = conversation.sellerId.equals(hzUserSettings.getCurrentUserId());

            paymentStatusIndicator.setVisibility(View.VISIBLE);
            paymentStatusIndicator.setBackgroundResource(
                    getLatestPaymentStatusIndicatorBackground(isSeller, paymentRequestStatus));
            paymentStatusIcon.setImageResource(
                    getLatestPaymentStatusIndicatorIcon(isSeller, paymentRequestStatus));
            // The icon tint and the label text share one colour from
            // getPaymentStatusLabelTextColor, so they always match.
            paymentStatusIcon.setImageTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(view.getContext(), getPaymentStatusLabelTextColor(isSeller, paymentRequestStatus))));
            setPaymentStatusLabelText(paymentStatusMessage, isSeller, paymentRequestStatus);

        } else {
            // Rows without an active request hide the whole badge, clearing state left by a
            // recycled row.
            paymentStatusIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * The caller has already ensured status is non-empty before this switch runs. PAID and
     * RESERVED get the design-system rounded box, REFUNDED and CHARGEBACK get warm grey, and any
     * other status gets the warning box for a seller or the blue box for a buyer.
     */
    private int getLatestPaymentStatusIndicatorBackground(boolean isSeller, @Nullable String status) {
        int background;
        switch (status) {
            case "PAID":
            case "RESERVED":
                background = com.evtetec.android.core.designsystem.R.drawable.hz_rounded_box;
                break;
            case "REFUNDED":
            case "CHARGEBACK":
                background = com.evtetec.android.core.appresources.R.drawable.warm_gray_big_rounded_corner;
                break;
            default:
                background = isSeller ? com.evtetec.android.core.appresources.R.drawable.warning_big_rounded_corner : com.evtetec.android.core.appresources.R.drawable.blue_big_rounded_corner;
        }
        return background;
    }

    private int getLatestPaymentStatusIndicatorIcon(boolean isSeller, @Nullable String status) {
        int icon;
        // CHARGEBACK and REFUNDED get fixed icons. Every other status, PAID included, shows the
        // payable icon to a seller and the make-payment icon to a buyer.
        if (status.equals("CHARGEBACK")) {
            icon = com.evtetec.android.core.appresources.R.drawable.chargeback;
        } else if (status.equals("REFUNDED")) {
            icon = com.evtetec.android.core.designsystemtokens.R.drawable.alert_white;
        } else {
            icon = isSeller ? com.evtetec.android.core.designsystemtokens.R.drawable.payment_payable : com.evtetec.android.core.designsystemtokens.R.drawable.payment_make;
        }
        return icon;
    }

    private int getPaymentStatusLabelTextColor(boolean isSeller, @Nullable String status) {
        int textColor;
        // Uses the same grouping as the background. PAID and RESERVED use the success colour,
        // REFUNDED and CHARGEBACK use the normal text colour, and the default uses the warning
        // colour for a seller or the inverse text colour for a buyer, which fits the blue box.
        switch (status) {
            case "PAID":
            case "RESERVED":
                textColor = com.evtetec.android.core.designsystemtokens.R.color.signalSuccessDefault;
                break;
            case "REFUNDED":
            case "CHARGEBACK":
                textColor = com.evtetec.android.core.appresources.R.color.textAndIcons;
                break;
            default:
                textColor = isSeller ? com.evtetec.android.core.designsystemtokens.R.color.signalWarningDefault : com.evtetec.android.core.appresources.R.color.textAndIconsInverse;
        }
        return textColor;
    }

    private void setPaymentStatusLabelText(TextView paymentStatusMessage, boolean isSeller, @Nullable String status) {
        // Colour resource ids are resolved through ContextCompat here, because setTextColor needs
        // a colour value, not an id.
        paymentStatusMessage.setText(getLatestPaymentStatusIndicatorLabel(isSeller, status));
        paymentStatusMessage.setTextColor(ContextCompat.getColor(getContext(), getPaymentStatusLabelTextColor(isSeller, status)));
    }

    /**
     * The label depends on both role and status. For example, RESERVED reads "paid by buyer" to a
     * seller and "paid to seller" to a buyer. Any status not listed falls to "buyer did not pay
     * yet" for a seller or "payment request received" for a buyer.
     */
    private int getLatestPaymentStatusIndicatorLabel(boolean isSeller, @Nullable String status) {
        int label;
        if (isSeller) {
            switch (status) {
                case "PAID":
                case "RESERVED":
                    label = com.evtetec.android.core.appresources.R.string.paidByBuyer;
                    break;
                case "REFUNDED":
                    label = com.evtetec.android.core.appresources.R.string.paymentStatusFailedTitleForSeller;
                    break;
                case "CHARGEBACK":
                    label = com.evtetec.android.core.appresources.R.string.paymentStatusChargebackTitleForSeller;
                    break;
                default:
                    label = com.evtetec.android.core.appresources.R.string.chatStatusBuyerDidNotPayYet;
            }
        } else {
            switch (status) {
                case "PAID":
                case "RESERVED":
                    label = com.evtetec.android.core.appresources.R.string.paidToSeller;
                    break;
                case "REFUNDED":
                    label = com.evtetec.android.core.appresources.R.string.paymentStatusFailedTitleForBuyer;
                    break;
                case "CHARGEBACK":
                    label = com.evtetec.android.core.appresources.R.string.paymentStatusChargebackTitleForBuyer;
                    break;
                default:
                    label = com.evtetec.android.core.appresources.R.string.paymentRequestReceived;
            }
        }
        return label;
    }

}
