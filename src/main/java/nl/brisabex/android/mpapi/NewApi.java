/*
 * Lists the new API's operations in three shapes. Some return LiveData holding a Resource that
 * observers watch, some take a callback from PaymentDataSource or ConversationSource, and some
 * return nothing to the caller. getMyConversations and getMessagesForConversation combine the
 * first two shapes: they return LiveData and also accept an optional callback. getMyKycState and
 * getPaymentRequest each come as two overloads of different shapes. getApiService exposes the
 * underlying service itself.
 */
package nl.brisabex.android.mpapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties;
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost;
import com.evtetec.android.core.datamodel.resource.Resource;

import nl.brisabex.android.capi.json.BannerMetricsData;
import nl.brisabex.android.chat.ConversationSource;
import nl.brisabex.android.chat.payment.PaymentDataSource;
import nl.brisabex.android.chat.payment.PaymentStateFlowController;
import nl.brisabex.android.datamodel.chat.ConversationCreated;
import nl.brisabex.android.datamodel.chat.Conversations;
import nl.brisabex.android.datamodel.chat.CreateConversation;
import nl.brisabex.android.datamodel.chat.ExistingConversation;
import nl.brisabex.android.datamodel.chat.Message;
import nl.brisabex.android.datamodel.chat.Messages;
import nl.brisabex.android.datamodel.chat.payment.BankAccountUpdatedStatus;
import nl.brisabex.android.datamodel.chat.payment.Buyer;
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentRequest;
import nl.brisabex.android.datamodel.chat.payment.MerchantAccountStatus;
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions;
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest;
import nl.brisabex.android.datamodel.chat.payment.Seller;
import nl.brisabex.android.datamodel.chat.payment.kyc.BankVerificationPaymentRequest;
import nl.brisabex.android.datamodel.chat.payment.kyc.RecoveryPhoneNumber;
import nl.brisabex.android.datamodel.chat.payment.kyc.VerificationCode;

/**
 * The calls served by the new API (implemented by {@link NewApiImpl} on {@link NewApiService}).
 */
public interface NewApi {

    NewApiService getApiService();

    void resetForDebug();

    /**
     * Returns the created conversation wrapped in a Resource inside LiveData.
     */
    LiveData<Resource<ConversationCreated>> createConversation(CreateConversation createConversation);

    void createMerchantAccount();

    LiveData<Resource<MerchantAccountStatus>> createMerchantAccountForBankVerification(BankVerificationPaymentRequest request);

    /**
     * This overload takes the screen the payment flow is on and returns nothing; the no-argument
     * overload below returns the state as LiveData.
     */
    void getMyKycState(String mpReferenceId, String email, PaymentStateFlowController.PaymentStateScreen currentPaymentScreen);

    LiveData<Resource<KycState>> getMyKycState();

    void getMyPaymentOverview();

    /**
     * Here itemId is a long, while the other calls take their ids as strings.
     */
    LiveData<Resource<ServiceCost>> getServiceCost(long itemId);

    LiveData<Resource<PaymentOptions>> getPaymentOptions();

    LiveData<Resource<PaymentProperties>> getPaymentProperties();

    /**
     * This is the callback form; the overload after it returns the same request as LiveData
     * instead.
     */
    void getPaymentRequest(String paymentRequestId, PaymentDataSource.PaymentRequestCallback paymentRequestCallback);

    LiveData<Resource<PaymentRequest>> getPaymentRequest(String paymentRequestId);

    LiveData<Resource<String>> initPaymentOptions(String paymentRequestId, IssuerPaymentRequest request);

    /**
     * Proposal and request messages go through separate calls, and each returns the sent Message
     * as a Resource.
     */
    LiveData<Resource<Message>> sendPaymentProposalMessageForConversation(Message message, String conversationId);

    LiveData<Resource<Message>> sendPaymentRequestMessageForConversation(Message message, String conversationId);

    void syncMessagingServerTime();

    void trackBannerMetric(BannerMetricsData metricsData);

    /**
     * Email and push registration take the same device token and event list, and the list must be
     * an ArrayList rather than any List.
     */
    void registerForEmailNotification(String deviceToken, ArrayList<String> events);

    void registerForPushNotification(String deviceToken, ArrayList<String> events);

    void releasePaymentForEscrowPaymentRequest(String paymentRequestId, PaymentDataSource.ReleaseMoneyCallback releaseMoneyCallback);

    void markAsShippedForEscrowPaymentRequest(String paymentRequestId, PaymentDataSource.MarkAsShippedCallback markAsShippedCallback);

    void submitDisputeByBuyer(String paymentRequestId, Buyer buyer, PaymentDataSource.SubmitDisputeCallback submitDisputeCallback);

    void submitDisputeBySeller(String paymentRequestId, Seller seller, PaymentDataSource.SubmitDisputeCallback submitDisputeCallback);

    void setEscrowExplanationViewed(PaymentDataSource.EscrowExplanationSeenCallback escrowExplanationSeenCallback);

    /**
     * The callback is nullable, so a caller may rely on the returned LiveData alone.
     */
    LiveData<Resource<Conversations>> getMyConversations(String tag, @Nullable ConversationSource.ConversationsReceivedCallback callback);

    /**
     * offset pages through the messages, and the callback may be null here as well.
     */
    LiveData<Resource<Messages>> getMessagesForConversation(String conversationId, int offset, boolean showAdvertisementMessage,
                                                            String tag, @Nullable ConversationSource.MessagesReceivedCallback callback);

    void postImageAttachment(String itemId, Message message, ConversationSource.ImagePostedCallback callback);

    /**
     * imageIds may be null, but the callback may not.
     */
    void sendMessageForConversation(Message message, @Nullable List<String> imageIds, String conversationId,
                                    @NonNull ConversationSource.MessageSentCallback messageSentCallback);

    /**
     * Takes a list of ids, so several conversations are deleted in one call and reported to one
     * callback.
     */
    void deleteConversations(List<String> conversationIds, ConversationSource.ConversationsDeletedCallback conversationsDeletedCallback);

    void markConversationAsRead(String conversationId, @NonNull ConversationSource.MarkAsReadCallback markAsReadCallback);

    void cancelPaymentRequest(Message message, ConversationSource.CancelPaymentRequestCallback cancelPaymentRequestCallback);

    LiveData<Resource<String>> reportConversation(String conversationId, String userName);

    /**
     * The two-factor calls return nothing to the caller. Requesting a resend, sending a recovery
     * phone number and verifying a code are three separate calls.
     */
    void requestResendCodeForTwoFactorVerification();

    void sendPhoneNumberForTwoFactorVerification(RecoveryPhoneNumber recoveryPhoneNumber);

    void verifyCodeForTwoFactorVerification(VerificationCode verificationCode);

    void postNlPrepareShipment(String conversationId, boolean retry);

    LiveData<Resource<ExistingConversation>> getExistingConversation(String itemId);

    LiveData<Resource<BankAccountUpdatedStatus>> updateBankAccount(BankVerificationPaymentRequest bankVerificationPaymentRequest);

    void getEmailSubscriptionNotifications();

    void getCallTrackingOverride(String adUrn, boolean callImmediately);

    void getPostNLCatalog();

    /**
     * Takes both the ad urn and a review group id; nothing is returned to the caller.
     */
    void getScoredReviews(String adUrn, String reviewGroupId);
}
