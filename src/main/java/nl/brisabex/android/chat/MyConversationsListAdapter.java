package nl.brisabex.android.chat;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import java.util.ArrayList;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.config.FeatureMatrix;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.datamodel.chat.Message;
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest;
import nl.brisabex.android.utils.MultiScreenHelper;

public class MyConversationsListAdapter extends ArrayAdapter<Conversation> {

    private static final int LOADING_VIEW_TYPE = 0;
    private static final int CONVERSATION_VIEW_TYPE = 1;

    private LayoutInflater inflater;
    private String selectedConversationId;

    boolean isInDeleteMode = false;

    MyConversationsListAdapter(Context context) {
        super(context, 0, new ArrayList<>());
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (isLoadingPosition(position)) {
            return getLoadingView(convertView, parent);
        } else {
            return getItemView(position, convertView, parent);
        }
    }

    @Override
    public int getViewTypeCount() {
        // This is always 1 while hasMoreResults returns false. The second type exists only for a
        // trailing loading row.
        return getItemCount() == 0 ? 1 :
                (hasMoreResults() ? 2 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadingPosition(position) ? LOADING_VIEW_TYPE : CONVERSATION_VIEW_TYPE;
    }

    @Override
    public int getCount() {
        // One position past the conversations is reserved for the loading row when more results
        // exist.
        return getItemCount() + (hasMoreResults() ? 1 : 0);
    }

    public void setItems(Conversation[] newItems) {
        // This replaces the whole list. newItems must not be null, and an empty array leaves the
        // adapter empty.
        super.clear();
        this.addAll(newItems);
        notifyDataSetChanged();
    }

    private boolean hasMoreResults() {
        // Paging is not supported in chat.
        return false;
    }

    private boolean isLoadingPosition(int position) {
        // There is no loading view for load more.
        return false;
    }

    private View getLoadingView(View convertView, ViewGroup parent) {
        View loadingView = convertView;

        if (convertView == null) {
            loadingView = inflater.inflate(R.layout.ad_search_result_list_item_pending, parent, false);
        }

        return loadingView;
    }

    private int getItemCount() {
        return super.getCount();
    }

    private View getItemView(int position, View convertView, ViewGroup parent) {
        // A recycled view containing loadMoreText comes from the pending-row layout, which has
        // none of the conversation fields, so a fresh row is inflated instead.
        if (convertView == null || convertView.findViewById(R.id.loadMoreText) != null) {
            convertView = inflater.inflate(R.layout.my_chats_list_item, parent, false);
        }
        Conversation conversation = getItem(position);
        setLastMessageRepliedView(conversation, convertView);
        setTitleView((TextView) convertView.findViewById(R.id.chatTitle), conversation);
        Message lastMessage = conversation.getLastMessage();
        setLastMessage(lastMessage, conversation, (TextView) convertView.findViewById(R.id.lastMessage));
        setConversationImageView((ImageView) convertView.findViewById(R.id.preview_image), conversation);

        if (lastMessage != null && lastMessage.receivedDate != null) {
            ((TextView) convertView.findViewById(R.id.chatTimestamp)).setText(DisplayUtils.getConversationDisplayTimestamp(lastMessage.receivedDate));
        } else {
            ((TextView) convertView.findViewById(R.id.chatTimestamp)).setText(null);
        }

        setBackground(position, convertView.findViewById(R.id.content), parent, conversation);
        setLastPaymentStatus(conversation, convertView);
        setReadIndicator(convertView, conversation.getLastMessage());

        return convertView;
    }

    /**
     * A tick shows only for the user's own last message, checked in the order read, synced, sent.
     * Any other status, or a message from the other side, hides it.
     */
    private void setReadIndicator(View convertView, Message lastMessage) {
        if (lastMessage != null && lastMessage.isMine()) {
            if (lastMessage.isRead) {
                setMessageReadIndicatorIcon(R.drawable.message_read_tick, convertView);
            } else if (lastMessage.sendingStatus == Message.SendingStatus.SYNCED) {
                setMessageReadIndicatorIcon(R.drawable.message_synced_tick, convertView);
            } else if (lastMessage.sendingStatus == Message.SendingStatus.SENT) {
                setMessageReadIndicatorIcon(R.drawable.message_sent_tick, convertView);
            } else {
                convertView.findViewById(R.id.messageReadIndicator).setVisibility(View.GONE);
            }
        } else {
            convertView.findViewById(R.id.messageReadIndicator).setVisibility(View.GONE);
        }
    }

    private void setMessageReadIndicatorIcon(int messageReadTick, View convertView) {
        convertView.findViewById(R.id.messageReadIndicator).setVisibility(View.VISIBLE);
        ((ImageView) convertView.findViewById(R.id.messageReadIndicator)).setImageResource(messageReadTick);
    }

    private void setBackground(int position, View contentView, ViewGroup parent, Conversation conversation) {
        // In delete mode a checked row is highlighted. Outside it, the row whose id equals
        // selectedConversationId is highlighted, and a null selection never matches.
        // conversation.id must not be null, and parent is cast to ListView.
        if (isInDeleteMode && ((ListView) parent).isItemChecked(position))
            contentView.setBackgroundColor(getContext().getResources().getColor(R.color.borderDisabled));
        else if (!isInDeleteMode && conversation.id.equals(selectedConversationId))
            contentView.setBackgroundColor(getContext().getResources().getColor(R.color.borderDisabled));
        else
            contentView.setBackgroundResource(R.drawable.white_with_feedback);
    }

    /**
     * A null URL shows the grey no-image drawable. Otherwise the loader gets
     * ad_removed_placeholder as its placeholder.
     */
    private void setConversationImageView(ImageView imageView, Conversation conversation) {
        String conversationImageUrl = conversation.getDisplayImage();
        if (conversationImageUrl != null) {
            MpApplication.getInstance().getImageManager().loadBitmapInBackground(conversationImageUrl, imageView, R.drawable.ad_removed_placeholder);
        } else {
            MultiScreenHelper.setImageFromResource(imageView, R.drawable.no_image_grey_back);
        }
    }

    @Nullable
    String getSelectedConversationId() {
        return selectedConversationId;
    }

    void setSelectedConversationId(@Nullable String selectedConversationId) {
        this.selectedConversationId = selectedConversationId;
    }

    /**
     * The prefix is the to/from label, the other participant's name and ": ". Only that prefix,
     * from 0 to start, is bold and coloured. For example, a 5-character label and a 4-character
     * name give start = 11, so characters 0 to 10 are styled. A null message or empty text clears
     * the TextView.
     */
    private void setLastMessage(Message lastMessage, Conversation conversation, TextView lastMessageTextView) {
        if (lastMessage != null && !TextUtils.isEmpty(lastMessage.text)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            if (lastMessage.isMine()) {
                spannableStringBuilder.append(getContext().getString(R.string.toWithTrailingSpace));
            } else {
                spannableStringBuilder.append(getContext().getString(R.string.fromWithTrailingSpace));
            }

            spannableStringBuilder.append(conversation.getOtherParticipantName());
            spannableStringBuilder.append(": ");

            int start = spannableStringBuilder.length();
            spannableStringBuilder.append(lastMessage.text);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, start, Spannable.SPAN_INCLUSIVE_INCLUSIVE); // bold the prefix
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.textAndIcons)), 0, start, Spannable.SPAN_INCLUSIVE_INCLUSIVE); // colour the prefix
            lastMessageTextView.setText(spannableStringBuilder);
        } else {
            lastMessageTextView.setText(null);
        }
    }

    /**
     * With nothing unread, the badge hides and the replied icon shows only if the last message is
     * the user's own. With unread messages, the badge shows the count and the replied icon hides.
     */
    private void setLastMessageRepliedView(Conversation conversation, View convertView) {
        if (conversation.unreadMessagesCount == 0) {
            convertView.findViewById(R.id.unreadMessagesCount).setVisibility(View.GONE);

            if (conversation.getLastMessage() != null) {
                MultiScreenHelper.changeVisibility(convertView.findViewById(R.id.chatRepliedIcon), conversation.getLastMessage().isMine() ? View.VISIBLE : View.GONE);
            } else {
                MultiScreenHelper.changeVisibility(convertView.findViewById(R.id.chatRepliedIcon), View.GONE);
            }

        } else {
            convertView.findViewById(R.id.unreadMessagesCount).setVisibility(View.VISIBLE);
            ((TextView) convertView.findViewById(R.id.unreadMessagesCount)).setText(String.valueOf(conversation.unreadMessagesCount));
            MultiScreenHelper.changeVisibility(convertView.findViewById(R.id.chatRepliedIcon), View.GONE);
        }
    }

    private void setLastPaymentStatus(@NonNull Conversation conversation, View convertView) {
        View paymentStatusIndicator = convertView.findViewById(R.id.paymentStatusIndicator);
        ImageView paymentStatusIcon = paymentStatusIndicator.findViewById(R.id.paymentStatusIcon);
        TextView paymentStatusMessage = paymentStatusIndicator.findViewById(R.id.paymentStatusMessage);

        // The indicator shows only with the payments feature on and an active latest request. Past
        // this check the status is non-empty, so the switches and equals calls below never see
        // null.
        if (FeatureMatrix.instance().getHasPaymentsInMessaging()
                && conversation.getLatestPaymentRequest() != null
                && isActiveLatestPaymentRequestPresent(conversation.getLatestPaymentRequest())) {
            String status = conversation.getLatestPaymentRequest().getStatus();

            paymentStatusIndicator.setVisibility(View.VISIBLE);
            paymentStatusIndicator.setBackgroundResource(getLatestPaymentStatusIndicatorBackground(status));
            // sellerId must not be null. A null current user id counts as the buyer.
            boolean isCurrentUserSeller = conversation.sellerId.equals(MpSettings.getCurrentUserId());
            paymentStatusIcon.setImageResource(getLatestPaymentStatusIndicatorIcon(isCurrentUserSeller, status));
            setPaymentStatusLabelText(paymentStatusMessage, isCurrentUserSeller, status);
        } else {
            paymentStatusIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Active means a non-empty status other than CANCELLED or EXPIRED. The match is exact and
     * case-sensitive, so any other spelling counts as active.
     */
    private boolean isActiveLatestPaymentRequestPresent(@Nullable PaymentRequest latestPaymentRequest) {
        return latestPaymentRequest != null
                && !TextUtils.isEmpty(latestPaymentRequest.status)
                && !latestPaymentRequest.status.equals("CANCELLED")
                && !latestPaymentRequest.status.equals("EXPIRED");
    }

    /**
     * Refund and chargeback get grey, paid and reserved get green, and every other active status,
     * including unknown ones, gets blue.
     */
    private int getLatestPaymentStatusIndicatorBackground(String status) {
        switch (status) {
            case "REFUNDED":
            case "CHARGEBACK":
                return R.drawable.warm_gray_big_rounded_corner;
            case "PAID":
            case "RESERVED":
                return R.drawable.green_big_rounded_corner;
            default:
                return R.drawable.blue_big_rounded_corner;
        }
    }

    /**
     * Chargeback and refund icons ignore the role. Other statuses pick the icon by whether the
     * user is the seller.
     */
    private int getLatestPaymentStatusIndicatorIcon(boolean isCurrentUserSeller, String status) {
        if(status.equals("CHARGEBACK")) {
            return R.drawable.chargeback;
        } else if (status.equals("REFUNDED")) {
            return R.drawable.alert_white;
        } else if (isCurrentUserSeller) {
            return R.drawable.payment_payable_white;
        } else {
            return R.drawable.payment_make_white;
        }
    }

    /**
     * Unknown statuses fall back to each role's pending-request text.
     */
    private int getLatestPaymentStatusIndicatorLabel(boolean isCurrentUserSeller, String status) {
        if (isCurrentUserSeller) {
            switch (status) {
                case "REFUNDED":
                    return R.string.paymentStatusFailedTitleForSeller;
                case "CHARGEBACK":
                    return R.string.paymentStatusChargebackTitleForSeller;
                case "PAID":
                case "RESERVED":
                    return R.string.paidByBuyer;
                default:
                    return R.string.receiveFromBuyer;
            }
        } else {
            switch (status) {
                case "REFUNDED":
                    return R.string.paymentStatusFailedTitleForBuyer;
                case "CHARGEBACK":
                    return R.string.paymentStatusChargebackTitleForBuyer;
                case "PAID":
                case "RESERVED":
                    return R.string.paidToSeller;
                default:
                    return R.string.paymentRequestReceived;
            }
        }
    }

    private void setPaymentStatusLabelText(TextView paymentStatusMessage, boolean isCurrentUserSeller, String status) {
        paymentStatusMessage.setText(getLatestPaymentStatusIndicatorLabel(isCurrentUserSeller, status));
        paymentStatusMessage.setTextColor(ContextCompat.getColor(getContext(), getPaymentStatusLabelTextColor(status)));
    }

    /**
     * Refund and chargeback sit on grey and use the regular text colour. Other statuses use the
     * inverse colour on green or blue.
     */
    private int getPaymentStatusLabelTextColor(String status) {
        if (status.equals("CHARGEBACK") || status.equals("REFUNDED")) {
            return R.color.textAndIcons;
        } else {
            return R.color.textAndIconsInverse;
        }
    }

    /**
     * An empty or null ad title shows the removed-ad text.
     */
    private void setTitleView(TextView titleView, Conversation conversation) {
        if (TextUtils.isEmpty(conversation.getAdTitle())) {
            titleView.setText(R.string.chatAdRemoved);
        } else {
            titleView.setText(conversation.getAdTitle());
        }
    }
}
