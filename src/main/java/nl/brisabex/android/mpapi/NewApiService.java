/*
 * Declares Retrofit calls, mostly relative to the configured base URL, for chat conversations and
 * messages, peer-to-peer payments and their verification steps, reviews, profile data,
 * notification subscriptions and shipping helpers. Each method only builds a Call, and nothing is
 * sent until the caller executes or enqueues it. Many endpoints share a path and differ only by
 * HTTP method, body type or a fixed action query parameter. Choosing a method therefore chooses
 * both the server action and the type the response is converted into.
 */
package nl.brisabex.android.mpapi;

import nl.brisabex.android.capi.json.BannerMetricsData;
import nl.brisabex.android.capi.json.NotificationEventChange;
import nl.brisabex.android.capi.json.ScoredReviews;
import nl.brisabex.android.datamodel.ApiImage;
import nl.brisabex.android.datamodel.ApiUserInfo;
import nl.brisabex.android.datamodel.CallTrackingResponse;
import com.evtetec.android.core.datamodel.KycState;
import nl.brisabex.android.datamodel.chat.ChatImage;
import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.datamodel.chat.ConversationCreated;
import nl.brisabex.android.datamodel.chat.Conversations;
import nl.brisabex.android.datamodel.chat.CreateConversation;
import nl.brisabex.android.datamodel.chat.DateTime;
import nl.brisabex.android.datamodel.chat.ExistingConversation;
import nl.brisabex.android.datamodel.chat.Messages;
import nl.brisabex.android.datamodel.chat.json.PostDeleteConversations;
import nl.brisabex.android.datamodel.chat.json.PostMessage;
import nl.brisabex.android.datamodel.chat.payment.BankAccountUpdatedStatus;
import nl.brisabex.android.datamodel.chat.payment.DisputeUser;
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentLink;
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentRequest;
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentRequestWithAddress;
import nl.brisabex.android.datamodel.chat.payment.MerchantAccountStatus;
import nl.brisabex.android.datamodel.chat.payment.MyPaymentOverview;
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties;
import nl.brisabex.android.datamodel.chat.payment.PaymentProposalReference;
import nl.brisabex.android.datamodel.chat.payment.PaymentReference;
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest;
import nl.brisabex.android.datamodel.chat.payment.PostPaymentMessage;
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost;
import nl.brisabex.android.datamodel.chat.payment.kyc.BankVerificationPaymentRequest;
import nl.brisabex.android.datamodel.chat.payment.kyc.RecoveryPhoneNumber;
import nl.brisabex.android.datamodel.chat.payment.kyc.VerificationCode;
import nl.brisabex.android.datamodel.newapi.EmailNotifications;
import nl.brisabex.android.datamodel.newapi.PostNlPrepareShipmentResponse;
import nl.brisabex.android.mpapi.postnl.PostNLCatalog;
import nl.brisabex.android.reviews.model.PostReviewRequest;
import nl.brisabex.android.reviews.model.ReviewRequest;
import nl.brisabex.android.reviews.model.SubmitReviewResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * This interface defines a list of endpoints for the new api calls that we need to do
 */

public interface NewApiService {

    /**
     * Paths here have no leading slash, so Retrofit resolves them under the base URL's own path
     * rather than at the host root.
     */
    @GET("v1/postnl/catalog")
    Call<PostNLCatalog> getPostNLCatalogEndpoint();


    /**
     * Retrieves the scored reviews of a user.
     *
     * @param userId
     */
    @GET("v1/users/{userId}/reviews")
    Call<ScoredReviews> getScoredReviews(@Path("userId") String userId);

    /**
     * Creates a multipart formdata POST post_reply request.
     *
     * @param conversationId
     * @param textPart
     * @param imagePart
     */
    @Multipart
    @POST("messagebox/v1/my-conversations/{conversationId}/messages")
    Call<ChatImage> postImageAttachment(@Path("conversationId") String conversationId, @Part("text") RequestBody textPart, @Part("file\"; filename=\"image.jpg\" ") RequestBody imagePart);

    /**
     * Creates a multipart form data POST request.
     *
     * @param userId
     * @param image
     */
    @Multipart
    @POST("v1/users/{userId}/profile/profile-image")
    Call<ApiImage> postPhoto(@Path("userId") String userId, @Part("file\"; filename=\"image.jpg\" ") RequestBody image);

    /**
     * With a Void response type any returned body is ignored, and only the success or failure of
     * the call can be observed.
     */
    @DELETE("v1/users/{userId}/profile/profile-image")
    Call<Void> deleteProfilePicture(@Path("userId") String userId);

    /**
     * This interface creates a PUT user_write request.
     *
     * @param userId
     * @param userInfo
     */
    @PUT("v1/users/{userId}")
    Call<ApiUserInfo> updateUserInfo(@Path("userId") String userId, @Body ApiUserInfo userInfo);

    /**
     * offset and limit are primitives and so are always sent, while Retrofit leaves expand out of
     * the URL when it is null.
     */
    @GET("messagebox/v1/my-conversations/{conversationId}/messages")
    Call<Messages> getMessagesForConversation(@Path("conversationId") String conversationId,
                                              @Query("offset") int offset, @Query("limit") int limit, @Query("_expand") String expand);

    @GET("user-review-api/v1/user-review-context/conversation/{conversationId}")
    Call<ReviewRequest> getReviewRequest(@Path("conversationId") String conversationId);

    /**
     * Longitude and latitude are boxed Doubles, so passing null leaves them out of the query,
     * whereas offset and limit are always present.
     */
    @GET("messagebox/v1/my-conversations")
    Call<Conversations> getMyConversations(@Query("offset") int offset, @Query("limit") int limit, @Query("longitude")  Double longitude,@Query("latitude")  Double latitude);

    /**
     * Takes no body; the conversation id in the path is the only input.
     */
    @POST("messagebox/v1/my-conversations/{conversationId}/actions/report-abuse")
    Call<Void> reportConversation(@Path("conversationId") String conversationId);

    /**
     * The action travels as a fixed query parameter on the shared my-conversations path, which
     * also backs deleteConversations.
     */
    @POST("messagebox/v1/my-conversations?action=create-conversation")
    Call<ConversationCreated> createConversation(@Body CreateConversation conversation);


    /**
     * Retrofit appends offset and limit after the fixed action parameter; for example, offset 0
     * and limit 20 produce ?action=delete-conversations&offset=0&limit=20.
     */
    @POST("messagebox/v1/my-conversations?action=delete-conversations")
    Call<Conversations>  deleteConversations(@Body PostDeleteConversations postDeleteConversations,@Query("offset") int offset, @Query("limit") int limit);

    /**
     * Same endpoint as the two payment variants below, but this one discards the response body.
     */
    @POST("messagebox/v1/my-conversations/{conversationId}/messages")
    Call<Void> sendMessage(@Path("conversationId") String conversationId, @Body PostMessage postMessage);

    /**
     * Shares its path and body type with sendPaymentMessage. Only the declared result decides
     * whether the reply is read as a PaymentProposalReference or a PaymentReference, so callers
     * must pick the variant that matches the message they send.
     */
    @POST("messagebox/v1/my-conversations/{conversationId}/messages")
    Call<PaymentProposalReference> sendPaymentProposalMessage(@Path("conversationId") String conversationId, @Body PostPaymentMessage postPaymentMessage);


    /**
     * Sends the same request as sendPaymentProposalMessage but decodes the reply as a
     * PaymentReference.
     */
    @POST("messagebox/v1/my-conversations/{conversationId}/messages")
    Call<PaymentReference> sendPaymentMessage(@Path("conversationId") String conversationId, @Body PostPaymentMessage postPaymentMessage);

    /**
     * Same path as createMerchantAccount; this variant carries bank verification data in the body.
     */
    @POST("p2p-payment/v1/my-payment-account")
    Call<MerchantAccountStatus> createMerchantAccountForBankVerification(@Body BankVerificationPaymentRequest paymentBankRequest);

    /**
     * Posts with no body to the same resource as createMerchantAccountForBankVerification.
     */
    @POST("p2p-payment/v1/my-payment-account")
    Call<MerchantAccountStatus> createMerchantAccount();

    /**
     * Takes the same request type as createMerchantAccountForBankVerification but uses a different
     * path and result type.
     */
    @POST("p2p-payment/v1/my-bank-account")
    Call<BankAccountUpdatedStatus> updateBankAccount(@Body BankVerificationPaymentRequest paymentBankRequest);

    @GET("p2p-payment/v1/my-kyc-state")
    Call<KycState> getMyKycState();


    /**
     * The three two-factor calls share one path: with no action it sends the phone number,
     * action=resend-code needs no body, and action=verify-code carries the code.
     */
    @POST("p2p-payment/v1/my-two-factor-verification?action=resend-code")
    Call<Void> requestResendCodeForTwoFactorVerification();

    @POST("p2p-payment/v1/my-two-factor-verification?action=verify-code")
    Call<Void> verifyCodeForTwoFactorVerification(@Body VerificationCode code);

    @POST("p2p-payment/v1/my-two-factor-verification")
    Call<Void> sendPhoneNumberForTwoFactorVerification(@Body RecoveryPhoneNumber number);

    @GET("messagebox/v1/datetime")
    Call<DateTime> getMessagesServerDateTime();

    @GET("messagebox/v1/my-subscriptions/email")
    Call<EmailNotifications> getEmailNotificationSubscriptions();

    /**
     * Push and email subscriptions take the same body type and differ only by a path segment.
     */
    @POST("messagebox/v1/my-subscriptions/push?action=subscribe")
    Call<Void> registerForPushNotifications(@Body NotificationEventChange notificationEventChange);

    @POST("messagebox/v1/my-subscriptions/email?action=subscribe")
    Call<Void> registerForEmailNotifications(@Body NotificationEventChange notificationEventChange);

    // Marks Conversation as read
    @POST("messagebox/v1/my-conversations/{conversationId}?mark-as-read")
    Call<Conversation> markAsRead(@Path("conversationId") String conversationId);

    @GET("p2p-payment/v1/my-payment-overview")
    Call<MyPaymentOverview> getMyPaymentOverview();

    /**
     * The same payments path also backs initPaymentWithShippingAddress; the body type chosen
     * decides whether a shipping address is sent.
     */
    @POST("p2p-payment/v1/payment-requests/{paymentRequestId}/payments")
    Call<IssuerPaymentLink> initPayment(@Path("paymentRequestId") String paymentRequestId, @Body IssuerPaymentRequest request);

    // with shipping address
    @POST("p2p-payment/v1/payment-requests/{paymentRequestId}/payments")
    Call<IssuerPaymentLink> initPaymentWithShippingAddress(@Path("paymentRequestId") String paymentRequestId,
                                                           @Body IssuerPaymentRequestWithAddress request);

    @GET("p2p-payment/v1/payment-requests/{paymentRequestId}")
    Call<PaymentRequest> getPaymentRequest(@Path("paymentRequestId") String paymentRequestId);

    /**
     * Cancel, mark-as-shipped and release-money all post without a body to the payment request
     * path, and the action query parameter selects which one runs.
     */
    @POST("p2p-payment/v1/payment-requests/{paymentRequestId}?action=cancel")
    Call<Void> cancelPaymentRequest(@Path("paymentRequestId") String paymentRequestId);

    @POST("p2p-payment/v1/payment-requests/{paymentRequestId}?action=mark-as-shipped")
    Call<Void> markAsShippedForEscrowPaymentRequest(@Path("paymentRequestId") String paymentRequestId);

    @POST("p2p-payment/v1/payment-requests/{paymentRequestId}?action=release-money")
    Call<Void> releasePaymentForEscrowPaymentRequest(@Path("paymentRequestId") String paymentRequestId);

    @GET("p2p-payment/v1/payment-options")
    Call<PaymentOptions> getPaymentOptions();

    @GET("p2p-payment/v1/payment-properties")
    Call<PaymentProperties> getPaymentProperties();

    /**
     * itemCost is a long query value and is sent as its decimal string.
     */
    @GET("p2p-payment/v1/payment-properties/service-costs")
    Call<ServiceCost> getServiceCost(@Query("itemCost") long itemCost);

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * in the base URL; with a base path of api/, that segment is left out of this request.
     * withUserData is sent as true or false.
     */
    @GET("/v1/postnl/prepare-shipment-url")
    Call<PostNlPrepareShipmentResponse> getPostNlPrepareShipment(@Query("itemId") String itemId,
                                                                 @Query("withUserData") boolean withUserData);

    @POST("user-review-api/v1/user-reviews")
    Call<SubmitReviewResponse> postReview(@Body PostReviewRequest reviewRequest);

    /**
     * Marks the escrow onboarding as viewed through an action query parameter and posts no body.
     */
    @POST("p2p-payment/v1/payment-properties?action=obpEscrowOnboardingViewed")
    Call<Void> setEscrowOnboardingViewed();

    /**
     * Buyer and seller share this disputes path: the buyer's call uses POST and the seller's uses
     * PUT, both with a DisputeUser body.
     */
    @POST("p2p-payment/v1/payment-requests/{paymentRequestId}/disputes")
    Call<Void> submitDisputeByBuyer(@Path("paymentRequestId") String paymentRequestId, @Body DisputeUser dispute);

    @PUT("p2p-payment/v1/payment-requests/{paymentRequestId}/disputes")
    Call<Void> submitDisputeInfoBySeller(@Path("paymentRequestId") String paymentRequestId, @Body DisputeUser dispute);

    /**
     * Posts with no body; the ad is identified only by the adId query parameter.
     */
    @POST("v1/calltracking/override-fields")
    Call<CallTrackingResponse> getCallTrackingOverride(@Query("adId") String adId);


    /**
     * Looks up a conversation by ad id rather than by conversation id.
     */
    @GET("messagebox/v1/my-conversations/ad/{adId}")
    Call<ExistingConversation> getExistingConversation(@Path("adId") String adId);

    @POST
    Call<Void> postBannerMetric(@Url String url, @Body BannerMetricsData bannerMetricsRequest, @Query("app_ver") String appVersion);
}
