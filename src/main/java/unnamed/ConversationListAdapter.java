/*
 * Fills one list row per conversation with a title, a last-message preview, a thumbnail, a
 * timestamp, the unread count or replied icon, a read-receipt icon, a background highlight and a
 * payment-status badge. getView hands off to getItemView, which inflates or reuses a row and then
 * runs each setter on that row. Every setter sets both the shown and the hidden state, so a
 * recycled row keeps nothing from its previous conversation. The highlight depends on
 * isInDeleteMode, which chooses between the ListView's checked items and selectedConversationId.
 * The badge's colours, icon and label come from the latest payment request's status string and
 * from whether the current user is the conversation's seller.
 */
package unnamed;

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

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest;

import java.util.ArrayList;

import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.datamodel.chat.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class ConversationListAdapter extends ArrayAdapter<Conversation> {

    private LayoutInflater inflater;
    /**
     * Read only while rows are bound. When true, the highlight follows the parent ListView's
     * checked items instead of the selected id, so a change shows on rows as they are next drawn.
     */
    public boolean isInDeleteMode = false;
    /**
     * Compared as conversation.id.equals(selectedConversationId), so a null value highlights no
     * row.
     */
    private String selectedConversationId;

    /**
     * Supplies the current user id, which is compared with each conversation's sellerId to pick
     * the seller or buyer wording of the payment badge.
     */
    private HzUserSettings hzUserSettings;

    public ConversationListAdapter(Context context, HzUserSettings hzUserSettings) {
        // Passes resource id 0 because getItemView inflates its own layout. The backing list
        // starts empty and is filled through ArrayAdapter's own add methods.
        super(context, 0, new ArrayList<>());
        this.inflater = LayoutInflater.from(getContext());
        this.hzUserSettings = hzUserSettings;
    }

    public String getSelectedConversationId() {
        return selectedConversationId;
    }

    public void setSelectedConversationId(String selectedConversationId) {
        this.selectedConversationId = selectedConversationId;
    }

    /**
     * The count is exactly the backing list size, with no extra rows such as a footer.
     */
    @Override
    public int getCount() {
        return getItemCount();
    }

    /**
     * With a single view type the ListView may hand any recycled row to any position, which is why
     * getItemView checks for a recycled load-more row.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    private int getItemCount() {
        return super.getCount();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    private View getItemView(int position, View convertView, ViewGroup parent) {

        // a recycled "load more" row cannot be reused as a conversation row
        if (convertView == null || convertView.findViewById(ResourceIds11.IdResources.loadMoreText) != null) {
            // The parent is passed so the row gets layout params, but attachToRoot is false
            // because the ListView adds the returned row itself.
            convertView = inflater.inflate(AppResourceIds3.Layout.my_chats_list_item, parent, false);
        }
        // The conversation is dereferenced straight away in the setters, so the backing list must
        // hold no null items.
        Conversation conversation = getItem(position);
        setLastMessageRepliedView(conversation, convertView);
        setTitleView((TextView) convertView.findViewById(AppResourceIds3.Id.chatTitle), conversation);
        Message lastMessage = conversation.getLastMessage();
        setLastMessage(lastMessage, conversation, (TextView) convertView.findViewById(AppResourceIds3.Id.lastMessage));
        setConversationImageView((ImageView) convertView.findViewById(AppResourceIds3.Id.preview_image), conversation);

        // The timestamp is cleared when there is no received date, so a reused row does not keep
        // another conversation's time.
        if (lastMessage != null && lastMessage.receivedDate != null) {
            ((TextView) convertView.findViewById(AppResourceIds3.Id.chatTimestamp)).setText(ChatTimestampFormatter.getConversationDisplayTimestamp(lastMessage.receivedDate));
        } else {
            ((TextView) convertView.findViewById(AppResourceIds3.Id.chatTimestamp)).setText(null);
        }

        View chatListContent = convertView.findViewById(AppResourceIds3.Id.content);

        setBackground(position, chatListContent, parent, conversation);

        setLastPaymentStatus(conversation, convertView);

        setReadIndicator(convertView, conversation.getLastMessage());
        return convertView;
    }

    /**
     * In delete mode a checked row turns grey. Outside delete mode the row whose id matches
     * selectedConversationId turns grey, and every other row gets the white feedback drawable. The
     * ListView cast is only evaluated in delete mode because && short-circuits.
     */
    private void setBackground(int position, View chatListContent, ViewGroup parent, Conversation conversation) {
        if (isInDeleteMode && ((ListView) parent).isItemChecked(position)) {
            chatListContent.setBackgroundColor(getContext().getResources().getColor(AppResources.Colors.borderDisabled));
        } else if (!isInDeleteMode && conversation.id.equals(selectedConversationId)) {
            chatListContent.setBackgroundColor(getContext().getResources().getColor(AppResources.Colors.borderDisabled));
        } else {
            chatListContent.setBackgroundResource(AppResources.Drawables.white_with_feedback);
        }
    }

    /**
     * A non-null URL, even an empty one, goes to the background image loader with a placeholder
     * shown meanwhile. Only null falls back to the static no-image drawable.
     */
    private void setConversationImageView(ImageView imageView, Conversation conversation) {
        String displayImageUrl = conversation.getDisplayImage();
        if (displayImageUrl != null) {
            MpApplication.getInstance().getImageManager().loadBitmapInBackground(displayImageUrl, imageView, AppResources.Drawables.ad_removed_placeholder);
        } else {
            ViewUtils.setImageFromResource(imageView, AppResources.Drawables.no_image_grey_back);
        }
    }

    /**
     * The indicator shows only for the user's own last message: the read icon when it is read,
     * otherwise the synced or sent icon by sending status. Any other status, or a message from the
     * other party, hides it.
     */
    private void setReadIndicator(View convertView, Message lastMessage) {
        if (lastMessage != null && lastMessage.isMine()) {
            if (lastMessage.isRead) {
                setMessageReadIndicatorIcon(AppResources.Drawables.message_read, convertView);
            } else {
                if (lastMessage.sendingStatus == Message.SendingStatus.SYNCED) {
                    setMessageReadIndicatorIcon(AppResources.Drawables.message_synced, convertView);
                } else if (lastMessage.sendingStatus == Message.SendingStatus.SENT) {
                    setMessageReadIndicatorIcon(AppResources.Drawables.message_sent, convertView);
                } else {
                    convertView.findViewById(AppResourceIds3.Id.messageReadIndicator).setVisibility(View.GONE);
                }
            }
        } else {
            convertView.findViewById(AppResourceIds3.Id.messageReadIndicator).setVisibility(View.GONE);
        }
    }

    private void setMessageReadIndicatorIcon(int status, View convertView) {
        convertView.findViewById(AppResourceIds3.Id.messageReadIndicator).setVisibility(View.VISIBLE);
        ((ImageView) convertView.findViewById(AppResourceIds3.Id.messageReadIndicator)).setImageResource(status);
    }

    /**
     * A non-zero unread count shows the count and always hides the replied icon. A zero count
     * hides the count and shows the replied icon only when the last message is the user's own.
     */
    private void setLastMessageRepliedView(Conversation conversation, View convertView) {
        if (conversation.unreadMessagesCount == 0) {
            convertView.findViewById(AppResourceIds3.Id.unreadMessagesCount).setVisibility(View.GONE);
            if (conversation.getLastMessage() != null) {
                ViewUtils.changeVisibility(convertView.findViewById(AppResourceIds3.Id.chatRepliedIcon), conversation.getLastMessage().isMine() ? View.VISIBLE : View.GONE);
            } else {
                ViewUtils.changeVisibility(convertView.findViewById(AppResourceIds3.Id.chatRepliedIcon), View.GONE);
            }
        } else {
            convertView.findViewById(AppResourceIds3.Id.unreadMessagesCount).setVisibility(View.VISIBLE);
            ((TextView) convertView.findViewById(AppResourceIds3.Id.unreadMessagesCount)).setText(String.valueOf(conversation.unreadMessagesCount));
            ViewUtils.changeVisibility(convertView.findViewById(AppResourceIds3.Id.chatRepliedIcon), View.GONE);
        }
    }

    private void setTitleView(TextView titleTextView, Conversation conversation) {
        // Both a null and an empty ad title fall back to the removed-ad string.
        if (TextUtils.isEmpty(conversation.getAdTitle())) {
            titleTextView.setText(AppResources.Strings.chatAdRemoved);
        } else {
            titleTextView.setText(conversation.getAdTitle());
        }
    }

    /**
     * Builds prefix + other participant's name + ": " + message text, then makes the part before
     * the text bold and coloured. For example, with a prefix "To " and the name "Ana", length is 3
     * + 3 + 2 = 8, so characters 0 to 7 are styled and the message text keeps the default style. A
     * null last message or empty text clears the view.
     */
    private void setLastMessage(Message lastMessage, Conversation conversation, TextView lastMessageTextView) {

        if (lastMessage != null && !TextUtils.isEmpty(lastMessage.text)) {
            SpannableStringBuilder text = new SpannableStringBuilder();
            if (lastMessage.isMine()) {
                text.append(getContext().getString(AppResources.Strings.toWithTrailingSpace));
            } else {
                text.append(getContext().getString(AppResources.Strings.fromWithTrailingSpace));
            }

            text.append(conversation.getOtherParticipantName()).append(": ");

            // The length is captured before the message text is appended, so both spans end
            // exactly at the ": " separator.
            int length = text.length();
            text.append(lastMessage.text);

            text.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            text.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(AppResources.Colors.textAndIcons)), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            lastMessageTextView.setText(text);
        } else {
            lastMessageTextView.setText(null);
        }
    }

    /**
     * The second parameter, named lastMessage, is the whole row view, and the badge views are
     * looked up inside it. The badge shows only for a non-null latest request whose status is
     * active as defined by isActiveLatestPaymentRequestPresent. Otherwise the container is hidden,
     * and the old icon and label inside it are left as they were.
     */
    private void setLastPaymentStatus(@NonNull final Conversation conversation, View lastMessage) {
        final View paymentStatusIndicatorContainer = lastMessage.findViewById(AppResourceIds3.Id.paymentStatusIndicator);
        final ImageView paymentStatusIcon = paymentStatusIndicatorContainer.findViewById(AppResourceIds3.Id.paymentStatusIcon);
        final TextView paymentStatusMessage = paymentStatusIndicatorContainer.findViewById(AppResourceIds3.Id.paymentStatusMessage);

        if (conversation.getLatestPaymentRequest() != null && isActiveLatestPaymentRequestPresent(conversation.getLatestPaymentRequest())) {
            final String latestPaymentRequestStatus = conversation.getLatestPaymentRequest().getStatus();
            // True when the current user is the seller. A null sellerId here would throw.
            final boolean isPaymentStatusAddressedToSeller = conversation.sellerId.equals(hzUserSettings.getCurrentUserId());

            paymentStatusIndicatorContainer.setVisibility(View.VISIBLE);
            paymentStatusIndicatorContainer.setBackgroundResource(getLatestPaymentStatusIndicatorBackground(isPaymentStatusAddressedToSeller, latestPaymentRequestStatus));
            paymentStatusIcon.setImageResource(getLatestPaymentStatusIndicatorIcon(isPaymentStatusAddressedToSeller, latestPaymentRequestStatus));
            // The icon is tinted with the same colour as the label text, so the icon and label
            // always match.
            paymentStatusIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(lastMessage.getContext(), getPaymentStatusLabelTextColor(isPaymentStatusAddressedToSeller, latestPaymentRequestStatus))));

            setPaymentStatusLabelText(paymentStatusMessage, isPaymentStatusAddressedToSeller, latestPaymentRequestStatus);
        } else {
            paymentStatusIndicatorContainer.setVisibility(View.GONE);
        }
    }

    /**
     * PAID and RESERVED share the design-system rounded box, and REFUNDED and CHARGEBACK share the
     * warm grey box. Every other status uses the warning box for the seller or the blue box for
     * the buyer. The status is never null here because only a non-empty status reaches this
     * switch.
     */
    private int getLatestPaymentStatusIndicatorBackground(final boolean isSellerStatus, @NonNull final String latestPaymentRequestStatus) {
        switch (latestPaymentRequestStatus) {
            case "PAID":
            case "RESERVED":
                return com.evtetec.android.core.designsystem.DesignSystemResources.Drawables.hz_rounded_box;
            case "REFUNDED":
            case "CHARGEBACK":
                return AppResources.Drawables.warm_gray_big_rounded_corner;
            default:
                return isSellerStatus ? AppResources.Drawables.warning_big_rounded_corner : AppResources.Drawables.blue_big_rounded_corner;
        }
    }

    /**
     * Uses the same status grouping as the background. For example, status "PENDING" for a seller
     * falls to default and gives the warning colour, while for a buyer it gives the inverse text
     * colour.
     */
    private int getPaymentStatusLabelTextColor(final boolean isSellerStatus, @NonNull final String latestPaymentRequestStatus) {
        switch (latestPaymentRequestStatus) {
            case "PAID":
            case "RESERVED":
                return ThemeResources.Colors.signalSuccessDefault;
            case "REFUNDED":
            case "CHARGEBACK":
                return AppResources.Colors.textAndIcons;
            default:
                return isSellerStatus ? ThemeResources.Colors.signalWarningDefault : AppResources.Colors.textAndIconsInverse;
        }
    }

    /**
     * Only CHARGEBACK and REFUNDED have their own icons. Every other status, PAID included, gets
     * the payable icon for the seller or the make-payment icon for the buyer.
     */
    private int getLatestPaymentStatusIndicatorIcon(final boolean isSellerStatus, @NonNull final String latestPaymentRequestStatus) {
        if (latestPaymentRequestStatus.equals("CHARGEBACK")) {
            return AppResources.Drawables.chargeback;
        } else if (latestPaymentRequestStatus.equals("REFUNDED")) {
            return ThemeResources.Drawables.alert_white;
        } else {
            return isSellerStatus ? ThemeResources.Drawables.payment_payable : ThemeResources.Drawables.payment_make;
        }
    }

    private void setPaymentStatusLabelText(final TextView textView, final boolean isSellerStatus, @NonNull final String latestPaymentRequestStatus) {
        textView.setText(getLatestPaymentStatusIndicatorLabel(isSellerStatus, latestPaymentRequestStatus));
        textView.setTextColor(ContextCompat.getColor(getContext(), getPaymentStatusLabelTextColor(isSellerStatus, latestPaymentRequestStatus)));
    }

    /**
     * The label depends on both role and status. Any status outside the four named ones takes the
     * default, which reads as "not paid yet" for the seller and "request received" for the buyer.
     */
    private int getLatestPaymentStatusIndicatorLabel(final boolean isSellerStatus, @NonNull final String latestPaymentRequestStatus) {
        if (isSellerStatus) {
            switch (latestPaymentRequestStatus) {
                case "PAID":
                case "RESERVED":
                    return AppResources.Strings.paidByBuyer;
                case "REFUNDED":
                    return AppResources.Strings.paymentStatusFailedTitleForSeller;
                case "CHARGEBACK":
                    return AppResources.Strings.paymentStatusChargebackTitleForSeller;
                default:
                    return AppResources.Strings.chatStatusBuyerDidNotPayYet;
            }
        } else {
            switch (latestPaymentRequestStatus) {
                case "PAID":
                case "RESERVED":
                    return AppResources.Strings.paidToSeller;
                case "REFUNDED":
                    return AppResources.Strings.paymentStatusFailedTitleForBuyer;
                case "CHARGEBACK":
                    return AppResources.Strings.paymentStatusChargebackTitleForBuyer;
                default:
                    return AppResources.Strings.paymentRequestReceived;
            }
        }
    }

    /**
     * The checks run in order, so the null check guards isEmpty and the isEmpty check guards the
     * equals calls. Only CANCELLED and EXPIRED are treated as inactive among non-empty statuses.
     */
    private boolean isActiveLatestPaymentRequestPresent(@Nullable final PaymentRequest latestPaymentRequest) {
        return latestPaymentRequest != null
                && !TextUtils.isEmpty(latestPaymentRequest.status)
                && !latestPaymentRequest.status.equals("CANCELLED")
                && !latestPaymentRequest.status.equals("EXPIRED");
    }
}
