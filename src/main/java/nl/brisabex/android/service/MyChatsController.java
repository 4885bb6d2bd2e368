package nl.brisabex.android.service;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evtetec.android.core.base.utils.badging.BadgeType;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.activity.redirect.chat.payment.PaymentReturnUrlHelper;
import nl.brisabex.android.chat.ConversationRepo;
import nl.brisabex.android.chat.IChatActivityType;
import nl.brisabex.android.chat.IChatListActivityType;
import nl.brisabex.android.chat.IConversationIdProvider;
import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.datamodel.chat.Messages;
import nl.brisabex.android.datamodel.chat.payment.PaymentStatus;
import nl.brisabex.android.utils.Badger;

/**
 * A class that handles used caches of the app.
 */
public class MyChatsController {

    public static final String MESSAGING_CACHE_DIR = "messagingResponse";
    public static final String SINGLE_CONVERSATION_FRAGMENT_TAG_COPY = "SingleConversationFragment";
    private MutableLiveData<Long> serverTimeDelta = new MutableLiveData<>();

    private HashMap<String, MutableLiveData<Messages>> messagesMap;
    private MutableLiveData<Map<String, Conversation>> conversationsMap;
    private int totalConversationsCount;
    private HashMap<String, PaymentStatus> paymentStatusCache;
    private PaymentProperties paymentProperties;
    private boolean isUserASellerWithPaymentRequest;

    /**
     * postValue delivers on the main thread later, so getValue can still be null just after
     * construction; the null checks in the getters cover that window.
     */
    public MyChatsController() {
        messagesMap = new HashMap<>();
        conversationsMap = new MutableLiveData<>();
        conversationsMap.postValue(new HashMap<>());
        serverTimeDelta.postValue(0L);
    }

    /**
     * Children are deleted before their directory, because File.delete only removes an empty
     * directory. A null file is ignored.
     */
    private void clearMessagingCache(File file) {
        if (file == null) {
            return;
        }
        if (file.isDirectory()) {
            for (File child : file.listFiles())
                clearMessagingCache(child);
        }
        file.delete();
    }

    private void resetPaymentCache() {
        this.paymentStatusCache = null;
        this.paymentProperties = null;
    }

    /**
     * Adds the PaymentStatus to the map.
     */
    public void addToPaymentStatusCache(PaymentStatus paymentStatus) {
        // Created lazily; resetPaymentCache sets it back to null, so getPaymentStatusCache returns
        // null until the next add.
        if (this.paymentStatusCache == null) {
            this.paymentStatusCache = new HashMap<>();
        }
        // Keyed by payment request id, so a later status for the same request replaces the earlier
        // one.
        this.paymentStatusCache.put(paymentStatus.getPaymentRequestId(), paymentStatus);
    }

    /**
     * Adds the PaymentStatus to the map.
     */
    public void addToPaymentStatusCacheFromUri(String conversationId, String paymentRequestId, Uri returnUri) {
        this.addToPaymentStatusCache(PaymentReturnUrlHelper.getPaymentStatusFromRedirectUri(conversationId, paymentRequestId, returnUri));
    }

    /**
     * Returns a cached conversation
     *
     * @param conversationId
     * @return {@link Conversation} or null if {@code conversationsMap} is null or does not contain
     * any Conversation for provided {@code conversationId}
     */
    @Nullable
    public Conversation getCachedConversation(String conversationId) {
        if (getConversationsMap() != null) {
            return getConversationsMap().get(conversationId);
        }
        return null;
    }

    /**
     * Returns a cached set of messages
     *
     * @param hashCode
     * @return {@link Messages} or null if {@code messagesMap} is null or does not contain
     * any Messages for provided {@code hashCode}
     */
    @Nullable
    public Messages getCachedMessages(String hashCode) {
        // A hash can have a LiveData whose posted value has not arrived yet; that case returns
        // null, like an unknown hash.
        if (messagesMap.get(hashCode) != null && messagesMap.get(hashCode).getValue() != null) {
            return messagesMap.get(hashCode).getValue();
        }
        return null;
    }

    public LiveData<Map<String, Conversation>> getConversationsLiveData() {
        return conversationsMap;
    }

    @Nullable
    public Map<String, Conversation> getConversationsMap() {
        return conversationsMap.getValue();
    }

    /**
     * The stored delta is subtracted as-is. Example: phone time 10000 ms with delta 2000 gives
     * 8000.
     */
    public long getCurrentServerTime(long phoneCurrentTime) {
        return phoneCurrentTime - getServerTimeValue();
    }

    @Nullable
    public LiveData<Messages> getMessages(String hash) {
        return messagesMap.get(hash);
    }

    @Nullable
    public PaymentProperties getPaymentProperties() {
        return paymentProperties;
    }

    @Nullable
    public HashMap<String, PaymentStatus> getPaymentStatusCache() {
        return paymentStatusCache;
    }

    public LiveData<Long> getServerTimeDelta() {
        return serverTimeDelta;
    }

    public long getServerTimeValue() {
        // Before the first posted value arrives this is 0, so server time equals phone time.
        return serverTimeDelta.getValue() == null ? 0 : serverTimeDelta.getValue();
    }

    public int getTotalConversationsCount() {
        return totalConversationsCount;
    }

    public int getUnreadMessagesCount() {
        return Badger.Companion.getLegacyInstance().getBadgeCount(BadgeType.MESSAGES);
    }

    public void handleLogout() {
        // Cleared in place with no new value posted, so observers see the empty map only on their
        // next read, not through a change notification.
        if (conversationsMap.getValue() != null) {
            conversationsMap.getValue().clear();
        }
        totalConversationsCount = 0;
        setUnreadMessagesCount(0);

        this.messagesMap.clear();
        this.resetPaymentCache();

        // Also removes the on-disk messaging cache under the app cache directory.
        clearMessagingCache(new File(MpApplication.getAppContext().getCacheDir(), MESSAGING_CACHE_DIR));
    }

    public boolean isUserASellerWithPaymentRequest() {
        return isUserASellerWithPaymentRequest;
    }

    /**
     * Processes the received push data.
     * It checks if the app is not in background, and if there is an open conversation that are met...then it refreshes is within the repo.
     * It refreshes the conversations within our repo for the conversation list.
     * Optionally it returns true if the push has to be silenced.
     */
    public boolean processNotificationData(String conversationId, boolean silentPush, int messageCount) {
        // Returns true only when a resumed chat or chat-list activity shows the
        // single-conversation fragment for this id and the push is not silent. Repo work is posted
        // to the main looper, whatever thread calls this.
        ConversationRepo repo = ConversationRepo.create();

        boolean canHaltNotifications = false;
        FragmentActivity activeActivity = MpApplication.getInstance().lastResumedActivity;
        if (activeActivity instanceof MpFragmentActivity && ((MpFragmentActivity) activeActivity).isActivityResumed() &&
                (activeActivity instanceof IChatActivityType || activeActivity instanceof IChatListActivityType)) {
            Fragment fragment = activeActivity.getSupportFragmentManager().findFragmentByTag(SINGLE_CONVERSATION_FRAGMENT_TAG_COPY);
            // A fragment found under this tag must implement IConversationIdProvider, or the cast
            // throws.
            IConversationIdProvider conversationIDFragment = fragment != null ? (IConversationIdProvider) fragment : null;
            // Check if current chat screen is the related screen to the action and collect refresh.
            if (conversationIDFragment != null && conversationIDFragment.getConversationId().equals(conversationId)) {
                canHaltNotifications = !silentPush;

                // Refresh for the active open conversation.
                if (!TextUtils.isEmpty(conversationId)) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        repo.refreshMessages(conversationId);

                        // Make sure that we also mark this conversation as 'read'
                        repo.markConversationAsRead(conversationId);
                    });
                }
            }
        }

        // Refresh for conversation list.
        new Handler(Looper.getMainLooper()).post(repo::refreshConversations);

        // The badge takes the count from the push, whether or not the conversation is open.
        Badger.Companion.getLegacyInstance().setCountAndBadge(BadgeType.MESSAGES, messageCount);
        return canHaltNotifications;
    }

    public void putMessagesToCache(String hash, Messages messages) {
        // Reusing the existing LiveData keeps observers from getMessages attached; a new one is
        // made only for an unseen hash.
        MutableLiveData<Messages> messagesMutableLiveData = messagesMap.get(hash);
        if (messagesMutableLiveData == null) {
            messagesMutableLiveData = new MutableLiveData<>();
        }
        // Delivered later, so getCachedMessages called right after can still return the previous
        // value or null.
        messagesMutableLiveData.postValue(messages);
        messagesMap.put(hash, messagesMutableLiveData);
    }

    public void setConversationsMap(@NonNull Map<String, Conversation> conversationsList) {
        conversationsMap.postValue(conversationsList);
    }

    public void setPaymentProperties(PaymentProperties paymentProperties) {
        this.paymentProperties = paymentProperties;
    }

    /**
     * Set server timestamp difference with current mobile timestamp.
     *
     * @param serverTime Server timestamp in millis.
     */
    public void setServerTimeValue(long serverTime) {
        // Stored unchanged and used as the delta in getCurrentServerTime.
        serverTimeDelta.postValue(serverTime);
    }

    /**
     * Sets the total amount of conversations. This is the amount of conversations which are
     * available given all the pages.
     *
     * @param totalConversationsCount
     */
    public void setTotalConversationsCount(int totalConversationsCount) {
        this.totalConversationsCount = totalConversationsCount;
    }

    /**
     * Sets the total amount of messages which were not seen by the user.
     *
     * @param unreadMessagesCount
     */
    public void setUnreadMessagesCount(int unreadMessagesCount) {
        Badger.Companion.getLegacyInstance().setCountAndBadge(BadgeType.MESSAGES, unreadMessagesCount);
    }

    public void setUserASellerWithPaymentRequest(boolean userASellerWithPaymentRequest) {
        isUserASellerWithPaymentRequest = userASellerWithPaymentRequest;
    }
}
