package nl.brisabex.android.datamodel.chat;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest;

import java.io.Serializable;
import java.util.Date;

import nl.brisabex.android.datamodel.newapi.Ad;
import nl.brisabex.android.datamodel.newapi.User;

import androidx.annotation.VisibleForTesting;

/**
 * {@link Conversation} object represents a chat. It contains other participant and some info about current conversation.
 */
public class Conversation implements Serializable {

    public User otherParticipant;
    public String id;
    public String imageUrl;
    public String title;
    public String itemId;
    public String sellerId;

    @JsonProperty("_embedded")
    public Embedded embedded;

    public int unreadMessagesCount;

    public String getId() {
        return id;
    }

    /**
     * Never null. A missing item id becomes "".
     */
    public String getItemId() {
        return itemId == null ? "" : itemId;
    }

    /**
     * "" when there is no participant. It may still return null if the participant has no name.
     */
    public String getOtherParticipantName() {
        return otherParticipant == null ? "" : otherParticipant.name;
    }

    public String getOtherParticipantId() {
        return otherParticipant == null ? null : otherParticipant.id;
    }

    public String getSellerId() {
        return sellerId;
    }

    /**
     * Never null. Both a null and an empty title give "".
     */
    public String getAdTitle() {
        return !TextUtils.isEmpty(title) ? title : "";
    }

    public Message getLastMessage() {
        return embedded == null ? null : embedded.lastMessage;
    }

    public PaymentRequest getLatestPaymentRequest() {
        return embedded != null ? embedded.latestPaymentRequest : null;
    }

    /**
     * Time of the last message, or null when there is no embedded last message.
     */
    public Date getTimestamp() {
        Message lastMessage = getLastMessage();
        if (lastMessage != null) {
            return lastMessage.receivedDate;
        }

        return null;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    /**
     * Returns the count before clearing. For example, 3 unread returns 3 and leaves the field at
     * 0.
     */
    public int markAsRead() {
        int readMessageCount = this.unreadMessagesCount;
        unreadMessagesCount = 0;
        return readMessageCount;
    }

    public String getDisplayImage() {
        if(imageUrl != null && imageUrl.startsWith("//")) {
            imageUrl = "https:" + imageUrl;
        }
        return imageUrl;
    }

    public Ad getAd() {
        if (embedded != null) {
            return embedded.ad;
        }
        return null;
    }

    /**
     * Updates the last message of the conversation.
     *
     * @param newMessage new latest {@link Message} in conversation.
     */
    public void updateLastMessage(Message newMessage) {
        // Requires `embedded` to be non-null.
        embedded.lastMessage = newMessage;
    }

    /**
     * True when the other participant's id equals sellerId. That means the other side is the
     * seller.
     */
    public boolean amIBuyer() {
        return getOtherParticipantName() != null && getOtherParticipantId() != null && otherParticipant.id.equals(sellerId);
    }

    @VisibleForTesting
    public void setLatestPaymentRequest(PaymentRequest newPaymentRequest) {
        // Does nothing when the conversation has no embedded section.
        if (embedded != null) {
            embedded.latestPaymentRequest = newPaymentRequest;
        }
    }

    public static class Embedded implements Serializable {

        /**
         * JSON keys of the embedded section.
         */
        @JsonProperty("mc:latest-message")
        public Message lastMessage;

        @JsonProperty("mc:latest-payment-request")
        public PaymentRequest latestPaymentRequest;

        @JsonProperty("mp:advertisement")
        public Ad ad;

    }
}
