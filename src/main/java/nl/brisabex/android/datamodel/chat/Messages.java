/*
 * Holds one conversation's paging state and message list, and merges deserialized pages with
 * messages added on the device. addTextMessage and addMessage stamp the current user id, append to
 * the list and raise totalCount. addMessages marks each incoming message SYNCED, hands its list to
 * MessageList.addMessages, then copies the paging values and any non-null ids and banner.
 * MessageList reverses each incoming page in place and walks it against the stored list, replacing
 * matches, inserting earlier-dated messages and appending the rest.
 */
package nl.brisabex.android.datamodel.chat;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.evtetec.android.core.base.settings.HzUserSettings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import nl.brisabex.android.datamodel.newapi.Ad;
import nl.brisabex.android.datamodel.newapi.Status;
import nl.brisabex.android.datamodel.newapi.User;

import androidx.annotation.NonNull;

/**
 * Represents all the messages in a chat.
 */
public class Messages implements Serializable {

    @JsonProperty("id")
    public String conversationId;

    @JsonProperty("buyerId")
    public String buyerId;

    @JsonProperty("sellerId")
    public String sellerId;

    public int offset;

    public int limit;

    public int totalCount;

    @JsonProperty("bannerInfo")
    public BannerInfo bannerInfo;

    /**
     * Created up front so that the add methods work before any page is loaded; deserializing
     * "_embedded" replaces it.
     */
    @JsonProperty("_embedded")
    public MessageList messageList = new MessageList();

    public Ad getAd() {
        return messageList == null ? null : messageList.newApiAd;
    }

    public List<MessageAction> getActions() {
        return messageList == null ? null : messageList.actions;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Returns null until a message has been added or loaded, because the list inside the initial
     * MessageList starts null.
     */
    public List<Message> getMessages() {
        return messageList.messages;
    }

    /**
     * Marks the messages with "SYNCED" status
     *
     * @param messageList items for which the status will be updated
     */
    private void addReadIndicator(MessageList messageList) {
        List<Message> newMessages = messageList.messages;
        if (newMessages != null) {
            // Changes the incoming messages in place before the merge, so each message that enters
            // the stored list through addMessages, as a replacement, an insertion or an appended
            // one, carries SYNCED.
            for (Message item : newMessages) {
                item.sendingStatus = Message.SendingStatus.SYNCED;
            }
        }
    }

    /**
     * The new message has a null id and the current user as sender. The same instance is appended
     * and returned, and its null id makes messagesEqual match it by text when a loaded copy
     * arrives.
     */
    public Message addTextMessage(String text, Date dateTime) {
        Message message = new Message(null, text, dateTime, HzUserSettings.Companion.getCurrentUserId());
        messageList.addMessage(message);
        totalCount++;

        return message;

    }

    /**
     * Overwrites receivedDate and senderId on the given message but keeps its id, text and
     * attachment, then appends it at the end.
     */
    public void addMessage(Message message, Date date) {
        message.receivedDate = date;
        message.senderId = HzUserSettings.Companion.getCurrentUserId();
        messageList.addMessage(message);
        totalCount++;
    }

    public void addMessages(Messages moreMessages) {
        if (moreMessages != null) {
            addReadIndicator(moreMessages.messageList);
            messageList.addMessages(moreMessages.messageList);
            // Paging values come straight from the loaded page, so any totalCount increments made
            // by the add methods are replaced.
            offset = moreMessages.offset;
            limit = moreMessages.limit;
            totalCount = moreMessages.totalCount;
            // Ids and banner change only when the page carries a non-null value; otherwise the
            // earlier ones stay.
            if (moreMessages.buyerId != null) {
                buyerId = moreMessages.buyerId;
            }
            if (moreMessages.sellerId != null) {
                sellerId = moreMessages.sellerId;
            }
            if (moreMessages.conversationId != null) {
                conversationId = moreMessages.conversationId;
            }
            if (moreMessages.bannerInfo != null) {
                bannerInfo = moreMessages.bannerInfo;
            }
        }
    }

    public boolean isOtherParticipantReviewable() {
        return messageList != null && messageList.otherParticipant != null && messageList.otherParticipant.isReviewable;
    }

    public boolean hasActiveListing() {
        return messageList != null && messageList.newApiAd != null && messageList.newApiAd.status == Status.ONLINE;
    }

    /**
     * Returns a boxed Boolean, but the expression is false, never null, when the ad or its flag is
     * missing.
     */
    public Boolean isBuyerProtectionAllowedInSyi() {
        return messageList != null && messageList.newApiAd != null
                   && messageList.newApiAd.isBuyerProtectionAllowed() != null
                   && messageList.newApiAd.isBuyerProtectionAllowed();
    }

    @NonNull
    @Override
    public String toString() {
        return "Messages{" +
                "offset=" + offset +
                ", limit=" + limit +
                ", totalCount=" + totalCount +
                ", buyerId=" + buyerId +
                ", sellerId=" + sellerId +
                ", conversationId=" + conversationId +
                ", bannerInfo=" + bannerInfo +
                ", messageList=" + messageList +
                '}';
    }

    /**
     * {@link MessageList} represents a list of {@link Message}s together with the other participant and the ad.
     */
    public static class MessageList implements Serializable {

        @JsonProperty("mc:message")
        public List<Message> messages;

        @JsonProperty("actions")
        public List<MessageAction> actions;

        /**
         * The user we are chatting with.
         */
        public User otherParticipant;

        /**
         * The {@link Ad} that belongs to this chat object.
         */
        @JsonProperty("mp:advertisement")
        public Ad newApiAd;

        public void addMessages(MessageList messageList) {
            // Actions and the other participant always take the incoming values, null included,
            // while the ad below is filled only when none is held.
            actions = messageList.actions;
            otherParticipant = messageList.otherParticipant;
            if (newApiAd == null) {
                // keep an ad that was already set
                newApiAd = messageList.newApiAd;
            }

            if (messageList.messages != null) {
                if (messages == null) {
                    // With no stored list yet, the reversed incoming list object is adopted as is,
                    // so it stays shared with the Messages that supplied it.
                    Collections.reverse(messageList.messages);
                    messages = messageList.messages;
                } else {
                    // The date comparison in recursiveMerge needs both lists in ascending
                    // receivedDate order, which the stored list holds once the incoming page is
                    // reversed.
                    Collections.reverse(messageList.messages);
                    recursiveMerge(messages, 0, messageList.messages, 0);
                }
            }
        }

        /**
         * Appends at the end with no date check or duplicate match; null is ignored and the list
         * is created on first use.
         */
        public void addMessage(Message message) {
            if (message != null) {
                if (messages == null) {
                    messages = new ArrayList<>();
                }
                messages.add(message);
            }
        }

        @NonNull
        @Override
        public String toString() {
            return "MessageList{" +
                    "messages=" + messages +
                    ", actions=" + actions +
                    ", newApiAd=" + newApiAd +
                    ", otherParticipant=" + otherParticipant +
                    '}';
        }

        /**
         * Each call handles one step. A match replaces the stored entry and advances both
         * positions; an incoming message dated before the stored one is inserted and both advance;
         * otherwise only the stored position moves. Example: stored [A t1, B t3], incoming [X t2,
         * B' same id as B, Y t4] gives: X is not before t1, move on; X before t3, insert to get
         * [A, X, B]; B' replaces B; the stored end is reached, so Y is appended. The return counts
         * only the tail appends, 1 here, and the caller ignores it.
         */
        private int recursiveMerge(List<Message> current, int currentPosition,
                                   List<Message> newMessages, int newPosition) {
            if (newPosition >= newMessages.size()) {
                return 0;
            }

            if (currentPosition >= current.size()) {
                current.addAll(newMessages.subList(newPosition, newMessages.size()));
                return newMessages.size() - newPosition;
            }

            if (messagesEqual(current.get(currentPosition), newMessages.get(newPosition))) {
                current.set(currentPosition, newMessages.get(newPosition));
                return recursiveMerge(current, ++currentPosition, newMessages, ++newPosition);
            }

            if (newMessages.get(newPosition).receivedDate.before(current.get(currentPosition).receivedDate)) {
                current.add(currentPosition, newMessages.get(newPosition));
                return recursiveMerge(current, ++currentPosition, newMessages, ++newPosition);
            }

            return recursiveMerge(current, ++currentPosition, newMessages, newPosition);
        }

        private boolean messagesEqual(final Message current, final Message newMessage) {
            // A stored message with no id, such as one from addTextMessage, is matched by trimmed,
            // case-insensitive text, so a stored "Hi " matches a loaded "hi". If either text is
            // empty, the attachments decide instead.
            if (TextUtils.isEmpty(current.getId())) {
                if (TextUtils.isEmpty(current.text) || TextUtils.isEmpty(newMessage.text)) {
                    return isSameAttachmentTypeMessage(current, newMessage);
                } else {
                    return current.text.trim().equalsIgnoreCase(newMessage.text.trim());
                }
            } else {
                // With an id present only the ids count; a new message with a null id never
                // matches it.
                return current.getId().equals(newMessage.getId());
            }
        }

        private boolean isSameAttachmentTypeMessage(final Message current, final Message newMessage) {
            boolean equals = false;
            // The condition holds only when both attachments are non-null and their types are
            // equal; two messages without attachments never match here.
            if (((current.attachment == null && newMessage.attachment == null)
                     || (current.attachment != null
                             && newMessage.attachment != null))
                    && current.attachment != null && current.attachment.type.equals(newMessage.attachment.type)) {
                // Address messages compare their text, images their mediaId, and both payment
                // request types their payment request id; any other type stays false.
                switch (current.attachment.type) {
                    case Attachment.MESSAGE_TYPE_ADDRESS:
                        if (!TextUtils.isEmpty(current.text) && !TextUtils.isEmpty(newMessage.text)) {
                            equals = current.text.trim().equalsIgnoreCase(newMessage.text.trim());
                        }
                        break;
                    case Attachment.MESSAGE_TYPE_IMAGE:
                        if (current.attachment.image != null && newMessage.attachment.image != null) {
                            if (current.attachment.image.mediaId != null && newMessage.attachment.image.mediaId != null) {
                                equals = current.attachment.image.mediaId.equals(newMessage.attachment.image.mediaId);
                            }
                        }
                        break;
                    case Attachment.MESSAGE_TYPE_P2P_PAYMENT:
                    case Attachment.MESSAGE_TYPE_PAYMENT_REQUEST:
                        if (current.attachment.paymentRequest != null && !TextUtils.isEmpty(current.attachment.paymentRequest.getPaymentRequestId()) &&
                            (newMessage.attachment.paymentRequest != null && !TextUtils.isEmpty(newMessage.attachment.paymentRequest.getPaymentRequestId()))) {
                            equals = current.attachment.paymentRequest.getPaymentRequestId().equals(
                                newMessage.attachment.paymentRequest.getPaymentRequestId());
                        }
                        break;
                    default:
                        break;
                }
            }

            return equals;
        }
    }

    public static class BannerInfo implements Serializable {
        /**
         * Read from the "bannerInfo" JSON object; addMessages keeps the earlier value when a page
         * carries none.
         */
        @JsonProperty("showShippingPromotionBanner")
        public boolean showShippingPromotionBanner;

        @NonNull
        @Override
        public String toString() {
            return "BannerInfo: showShippingPromotionBanner = " + showShippingPromotionBanner;
        }
    }
}
