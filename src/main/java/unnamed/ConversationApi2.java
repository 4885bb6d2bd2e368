/*
 * Declares conversation and messaging operations. Fetches and payment-request sends return
 * LiveData streams of Resource-wrapped results. The other actions return nothing and report back
 * only through ConversationCallbacks callbacks.
 */
package unnamed;

import java.util.List;

import androidx.lifecycle.LiveData;

import nl.brisabex.android.datamodel.chat.Conversations;
import nl.brisabex.android.datamodel.chat.Message;
import nl.brisabex.android.datamodel.chat.Messages;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ConversationApi2 {

    @NonNull
    LiveData<Resource<Conversations>> getMyConversations(@Nullable String conversationsId, @Nullable ConversationCallbacks.ConversationsReceivedCallback callback);

    @NonNull
    LiveData<Resource<Message>> sendPaymentRequestMessageForConversation(@NonNull Message message, @NonNull String conversationId);

    /**
     * Both the returned LiveData and the callback can carry the result. Either or both of offset
     * and callback may be null.
     */
    @NonNull
    LiveData<Resource<Messages>> getMessagesForConversation(@NonNull String conversationId, int page, boolean sort, @Nullable String offset, @Nullable ConversationCallbacks.MessagesReceivedCallback callback);

    void getEmailSubscriptionNotifications();

    void markConversationAsRead(@NonNull String conversationId, @NonNull ConversationCallbacks.MarkAsReadCallback callback);

    void deleteConversations(@NonNull List<String> ids, @NonNull ConversationCallbacks.ConversationsDeletedCallback callback);

    void syncMessagingServerTime();

    void postImageAttachment(@NonNull String imageUrl, @NonNull Message message, @NonNull ConversationCallbacks.ImageSharedCallback callback);

    /**
     * attachmentIds may be null. The method returns void, so the outcome arrives only through the
     * required callback.
     */
    void sendMessageForConversation(@NonNull Message message, @Nullable List<String> attachmentIds, @NonNull String conversationId, @NonNull ConversationCallbacks.MessageSentCallback callback);
}
