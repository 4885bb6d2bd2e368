/*
 * Holds in-memory chat state: a live map of conversations, one live Messages holder per
 * conversation id, a server clock offset, a total conversation count, payment request statuses,
 * payment properties and a seller flag. The LiveData holders are written with postValue, so a new
 * value reaches getValue and observers only once the main thread applies it, and the getters guard
 * against null for that reason. The unread message count is not stored here but read from and
 * written to the badge manager. handleLogout empties this state and deletes the on-disk
 * messagingResponse cache, while processNotificationData checks whether a notified conversation is
 * open on screen and triggers refreshes.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.evtetec.android.core.base.utils.badging.BadgeType;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import nl.brisabex.android.activity.redirect.chat.payment.PaymentReturnUrlHelper;
import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.datamodel.chat.Messages;

import org.koin.java.KoinJavaComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConversationCache {
    public static final String MESSAGING_CACHE_DIR = "messagingResponse";
    public static final String SINGLE_CONVERSATION_FRAGMENT_TAG_COPY = "SingleConversationFragment";
    /**
     * Resolved once from Koin in the constructor; every unread-count read and write here uses it
     * under BadgeType.MESSAGES.
     */
    private final BadgeManager badger;
    private MutableLiveData<Map<String, Conversation>> conversationsMap;
    private boolean isUserASellerWithPaymentRequest;
    /**
     * Maps a conversation id to the LiveData that getMessages hands out; an existing holder is
     * reused, so its observers keep receiving later puts for that id.
     */
    private HashMap<String, MutableLiveData<Messages>> messagesMap;
    private PaymentProperties paymentProperties;
    /**
     * Keyed by payment request id; null until the first add and null again after logout.
     */
    private HashMap<String, PaymentRequestInfo> paymentStatusCache;
    /**
     * Offset subtracted from a local time in getCurrentServerTime; starts at a posted 0.
     */
    private MutableLiveData<Long> serverTimeDelta;
    private int totalConversationsCount;

    public ConversationCache() {
        this.serverTimeDelta = new MutableLiveData<>();
        this.conversationsMap = new MutableLiveData<>();
        this.messagesMap = new HashMap<>();
        this.badger = (BadgeManager) KoinJavaComponent.get(BadgeManager.class);
        // Posted rather than set, so getValue stays null until the main thread applies it and
        // readers must handle null meanwhile.
        this.conversationsMap.postValue(new HashMap());
        this.serverTimeDelta.postValue(0L);
    }

    /**
     * Deletes depth first, removing a directory's children before the directory itself, because
     * File.delete does not remove a non-empty directory; results of delete are ignored.
     */
    private void clearMessagingCache(File f) {
        if (f == null) {
            return;
        }
        if (f.isDirectory()) {
            File[] listFiles = f.listFiles();
            for (File file : listFiles) {
                clearMessagingCache(file);
            }
        }
        f.delete();
    }

    private void resetPaymentCache() {
        this.paymentStatusCache = null;
        this.paymentProperties = null;
    }

    public void addToPaymentStatusCache(PaymentRequestInfo paymentRequestInfo) {
        if (this.paymentStatusCache == null) {
            this.paymentStatusCache = new HashMap<>();
        }
        // A later entry with the same request id replaces the earlier one.
        this.paymentStatusCache.put(paymentRequestInfo.getPaymentRequestId(), paymentRequestInfo);
    }

    public void addToPaymentStatusCacheFromUri(String str, String str2, Uri uri) {
        // Parses the status from the redirect uri through PaymentReturnUrlHelper, then caches it
        // the same way as a direct add.
        addToPaymentStatusCache(PaymentReturnUrlHelper.getPaymentStatusFromRedirectUri(str, str2, uri));
    }

    public void cleanMessagingCacheAfterPayment() {
        clearMessagingCache(new File(MainApplication.getAppContext().getCacheDir(), "messagingResponse"));
        // Drops every per-conversation holder, so holders obtained earlier from getMessages
        // receive no further puts for those ids.
        this.messagesMap.clear();
    }

    @Nullable
    public Conversation getCachedConversation(String str) {
        Map<String, Conversation> conversationsMap = getConversationsMap();
        if (conversationsMap != null) {
            return conversationsMap.get(str);
        }
        return null;
    }

    @Nullable
    public Messages getCachedMessages(String str) {
        // Returns null both for an id never cached and for one whose posted value has not been
        // applied yet.
        if (this.messagesMap.get(str) != null && this.messagesMap.get(str).getValue() != null) {
            return this.messagesMap.get(str).getValue();
        }
        return null;
    }

    public LiveData<Map<String, Conversation>> getConversationsLiveData() {
        return this.conversationsMap;
    }

    @Nullable
    public Map<String, Conversation> getConversationsMap() {
        return this.conversationsMap.getValue();
    }

    /**
     * Example: with a delta of 200 and j of 1000, this returns 800; with no delta applied yet it
     * returns j.
     */
    public long getCurrentServerTime(long j) {
        return j - getServerTimeValue();
    }

    @Nullable
    public LiveData<Messages> getMessages(String str) {
        return this.messagesMap.get(str);
    }

    @Nullable
    public PaymentProperties getPaymentProperties() {
        return this.paymentProperties;
    }

    @Nullable
    public HashMap<String, PaymentRequestInfo> getPaymentStatusCache() {
        return this.paymentStatusCache;
    }

    public LiveData<Long> getServerTimeDelta() {
        return this.serverTimeDelta;
    }

    public long getServerTimeValue() {
        if (this.serverTimeDelta.getValue() == null) {
            return 0L;
        }
        return this.serverTimeDelta.getValue().longValue();
    }

    public int getTotalConversationsCount() {
        return this.totalConversationsCount;
    }

    public int getUnreadMessagesCount() {
        return this.badger.getBadgeCount(BadgeType.MESSAGES);
    }

    public void handleLogout() {
        // Clears the held map in place instead of posting a new one, so observers get no change
        // notification.
        if (this.conversationsMap.getValue() != null) {
            this.conversationsMap.getValue().clear();
        }
        this.totalConversationsCount = 0;
        // Resets the badge count to zero through the badge manager.
        setUnreadMessagesCount(0);
        this.messagesMap.clear();
        resetPaymentCache();
        clearMessagingCache(new File(MainApplication.getAppContext().getCacheDir(), "messagingResponse"));
    }

    public boolean isUserASellerWithPaymentRequest() {
        return this.isUserASellerWithPaymentRequest;
    }

    public boolean processNotificationData(final String str, boolean z, final int i) {
        boolean z2;
        final ConversationRepo conversationRepo = ConversationRepo.create();
        androidx.fragment.app.FragmentActivity lastResumedActivity = MainApplication.getInstance().lastResumedActivity;
        Fragment fragment;
        // True only when the last resumed activity is a resumed BaseNavigationActivity that is
        // also a ConversationListActivity or ConversationDetailActivity and holds a fragment
        // tagged SingleConversationFragment whose conversation id equals str.
        if ((lastResumedActivity instanceof BaseNavigationActivity) && ((BaseNavigationActivity) lastResumedActivity).isActivityResumed() && ((lastResumedActivity instanceof ConversationListActivity) || (lastResumedActivity instanceof ConversationDetailActivity)) && (fragment = lastResumedActivity.getSupportFragmentManager().findFragmentByTag(SINGLE_CONVERSATION_FRAGMENT_TAG_COPY)) != null && ((ChatScreen) fragment).getConversationId().equals(str)) {
            // For the open conversation the result is the inverse of z; example: open conversation
            // with z true returns false.
            z2 = !z;
            if (!TextUtils.isEmpty(str)) {
                // Refreshes messages and marks the conversation read on the main looper, skipped
                // for a null or empty id.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        conversationRepo.refreshMessages(str);
                        conversationRepo.markConversationAsRead(str);
                    }
                });
            }
        } else {
            z2 = false;
        }
        // Posted for every notification, whichever branch ran above.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                conversationRepo.refreshConversations();
            }
        });
        // The badge is set to i outright, not incremented.
        this.badger.setCountAndBadge(BadgeType.MESSAGES, i);
        return z2;
    }

    public void putMessagesToCache(String str, Messages messages) {
        MutableLiveData<Messages> mutableLiveData = this.messagesMap.get(str);
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        // postValue delivers on the main thread later, so getCachedMessages may still return the
        // old value right after this call.
        mutableLiveData.postValue(messages);
        this.messagesMap.put(str, mutableLiveData);
    }

    public void setConversationsMap(@NonNull Map<String, Conversation> map) {
        this.conversationsMap.postValue(map);
    }

    public void setPaymentProperties(PaymentProperties paymentProperties) {
        this.paymentProperties = paymentProperties;
    }

    public void setServerTimeValue(long j) {
        this.serverTimeDelta.postValue(Long.valueOf(j));
    }

    public void setTotalConversationsCount(int i) {
        this.totalConversationsCount = i;
    }

    public void setUnreadMessagesCount(int i) {
        this.badger.setCountAndBadge(BadgeType.MESSAGES, i);
    }

    public void setUserASellerWithPaymentRequest(boolean z) {
        this.isUserASellerWithPaymentRequest = z;
    }
}
