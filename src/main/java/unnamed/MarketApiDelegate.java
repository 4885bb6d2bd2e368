/*
 * Routes every call of the merged API to one of two injected back ends: a CAPI-style
 * SearchAndFeedRepository and a BFF service provider. Saved searches and sellers, feeds,
 * categories, configs, snippets, action registration and request cancellation go to capiEndpoint.
 * Login, payments, chat, ads, bids, user info, targeting and searching go to bffApi. The two final
 * fields are the only state and are set once in the constructor, so the order of calls does not
 * matter to this class. Results, LiveData, callbacks, continuations and exceptions pass through
 * untouched; only resetForDebug reaches beyond the two delegates.
 */
package unnamed;

import nl.brisabex.android.datamodel.chat.payment.CheckoutConfig;
import nl.brisabex.android.datamodel.chat.payment.UpdateMerchantAccountStateRequest;
import com.evtetec.android.core.datamodel.RecommendedItem;
import retrofit2.Callback;
import retrofit2.Response;
import com.evtetec.android.core.networking.ApiResponse;
import nl.brisabex.android.apis.MergedApi;
import nl.brisabex.android.login.LoginCallback;
import com.evtetec.android.core.datamodel.BannerTargetingPosition;
import com.evtetec.android.core.datamodel.BuyFeatures;
import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.Coordinates;
import com.evtetec.android.core.datamodel.FeedItem;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.MerchantAccountState;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.RelevantItemsWrapper;
import com.evtetec.android.core.datamodel.SellerInformation;
import com.evtetec.android.core.datamodel.TargetingConfiguration;
import com.evtetec.android.core.datamodel.calltracking.ActionRegistration;
import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection;
import com.evtetec.android.core.datamodel.feeds.FeedData;
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentSettings;
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost;
import com.evtetec.android.core.datamodel.search.SearchParams;
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;

import nl.brisabex.android.bffapi.myads.MyAccountBffApiImpl;
import nl.brisabex.android.capi.json.JsonCarDetailsResponse;
import nl.brisabex.android.capi.json.KeywordSuggestions;
import nl.brisabex.android.capi.json.PlaceBidData;
import nl.brisabex.android.capi.json.UpdateAdData;
import nl.brisabex.android.chat.payment.PaymentCallbacks;
import nl.brisabex.android.datamodel.SendMessageData;
import nl.brisabex.android.datamodel.chat.Conversations;
import nl.brisabex.android.datamodel.chat.Message;
import nl.brisabex.android.datamodel.chat.Messages;
import nl.brisabex.android.datamodel.chat.payment.BankAccountUpdatedStatus;
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentRequest;
import nl.brisabex.android.datamodel.chat.payment.MerchantAccountStatus;
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions;
import nl.brisabex.android.datamodel.chat.payment.kyc.BankVerificationPaymentRequest;
import nl.brisabex.android.features.search.model.SearchResultItemType;
import nl.brisabex.android.intentdata.AccountActivationData;

/**
 * Implementation of the MergedApi interface.
 * Each call is delegated either to the CAPI endpoint or to the BFF API.
 */
@StabilityInferred(parameters = 0)
public final class MarketApiDelegate implements MergedApi, SearchAndFeedRepository, BffApiServiceProvider {
    public static final int $stable = 8;

    /**
     * Target for the search, feed, saved-item, category, config and tracking calls. Because it is
     * final it cannot be swapped later, so using a different back end means building a new
     * instance.
     */
    @NonNull
    private final SearchAndFeedRepository capiEndpoint;
    /**
     * Target for most calls, including authentication, payments, chat, ads, bids, searching and
     * display targeting; it also supplies the service returned by getBffApiService.
     */
    @NonNull
    private final BffApiServiceProvider bffApi;

    public MarketApiDelegate(
            @NonNull SearchAndFeedRepository capiEndpoint,
            @NonNull BffApiServiceProvider bffApi
    ) {
        this.capiEndpoint = capiEndpoint;
        this.bffApi = bffApi;
    }

    /**
     * Hands out the service held by capiEndpoint, so callers can use it directly and bypass the
     * routing chosen in this class.
     */
    @Override
    public CapiApi getCapiService() {
        return capiEndpoint.getCapiService();
    }

    /**
     * Same as getCapiService but for bffApi; anything called on the returned services skips this
     * class entirely.
     */
    @NonNull
    @Override
    public CombinedServices getBffApiService() {
        return bffApi.getBffApiService();
    }

    /**
     * LiveData form of starting a payment; initiatePaymentSuspend further down is the suspending
     * form and also goes to bffApi. Observers get the delegate's own LiveData object, so they see
     * exactly what bffApi emits.
     */
    @Override
    @NonNull
    public LiveData<Resource<String>> initiatePayment(@NonNull String paymentRequestId, @NonNull IssuerPaymentRequest issuerPaymentRequest) {
        return bffApi.initiatePayment(paymentRequestId, issuerPaymentRequest);
    }

    @Override
    @NonNull
    public LiveData<Resource<PaymentSettings>> getPaymentSettings() {
        return bffApi.getPaymentSettings();
    }

    @Override
    @NonNull
    public LiveData<Resource<PaymentOptions>> getPaymentOptions() {
        return bffApi.getPaymentOptions();
    }

    @Override
    @NonNull
    public LiveData<Resource<PaymentProperties>> getPaymentProperties() {
        return bffApi.getPaymentProperties();
    }

    /**
     * LiveData overload; the overload taking a PaymentRequestCallback delivers the same kind of
     * lookup through a callback instead.
     */
    @Override
    @NonNull
    public LiveData<Resource<PaymentRequest>> getPaymentRequest(@NonNull String paymentRequestId) {
        return bffApi.getPaymentRequest(paymentRequestId);
    }

    /**
     * verificationParameters may be null and is passed on as given; what a missing value means is
     * decided by bffApi. The outcome reaches the caller only through callback, since nothing is
     * returned.
     */
    @Override public void login(@NonNull final String email,
                               @NonNull final String password,
                               @Nullable VerificationParameters verificationParameters,
                               @NonNull final LoginCallback callback) {
        bffApi.login(email, password, verificationParameters, callback);
    }

    /**
     * Unlike login, this variant takes no verification parameters, so any second-factor step
     * cannot be supplied here.
     */
    @Override public void silentLogin(@NonNull final String email,
                                      @NonNull final String password,
                                      @NonNull final LoginCallback callback) {
        bffApi.silentLogin(email, password, callback);
    }

    /**
     * The result comes back through the Retrofit Callback, which gets onResponse or onFailure from
     * bffApi's request.
     */
    @Override public void resetPassword(@NonNull String email, @NonNull Callback<MessageHolder> callback) {
        bffApi.resetPassword(email, callback);
    }

    /**
     * Looks up a confirmation by its magic token; the answer arrives asynchronously on the
     * Retrofit callback.
     */
    @Override public void getConfirmationStatus(@NonNull String magicToken, @NonNull Callback<ConfirmationResult> callback) {
        bffApi.getConfirmationStatus(magicToken, callback);
    }

    @Override public void confirmTwoFactor(@NonNull Confirmation confirmation, @NonNull Callback<ConfirmationResult> callback) {
        bffApi.confirmTwoFactor(confirmation, callback);
    }

    /**
     * Kotlin suspend function seen from Java: the returned Object is either the result or the
     * coroutine suspension marker, and $completion resumes the caller later. The same continuation
     * is passed on and the delegate's value returned unchanged; wrapping or replacing that value
     * would break resumption. An IOException from bffApi propagates to the caller.
     */
    @Override
    @Nullable
    public Object getMyAdsSync(@NonNull Continuation<? super Resource<? extends MyAdsState>> $completion) throws IOException {
        return bffApi.getMyAdsSync($completion);
    }

    /**
     * Returns LiveData and also forwards the optional callback. limit, isMostRecent and anchor go
     * through unchanged, so paging rules belong to bffApi.
     */
    @Override
    @NonNull
    public LiveData<Resource<Messages>> getMessagesForConversation(@NonNull String conversationId, int limit, boolean isMostRecent, @Nullable String anchor, @Nullable ConversationCallbacks.MessagesReceivedCallback callback) {
        return bffApi.getMessagesForConversation(conversationId, limit, isMostRecent, anchor, callback);
    }

    @Override
    public void postImageAttachment(@NonNull String conversationId, @NonNull Message message, @NonNull ConversationCallbacks.ImageSharedCallback imagePostedCallback) {
        bffApi.postImageAttachment(conversationId, message, imagePostedCallback);
    }

    /**
     * Returns the uploaded MpPicture directly instead of through LiveData or a continuation, so
     * the call produces its result before returning. An IOException from the upload reaches the
     * caller.
     */
    @Override
    @NonNull
    public MpPicture postPhotoSync(@NonNull String imageUri) throws IOException {
        return bffApi.postPhotoSync(imageUri);
    }

    @Override
    public void syncMessagingServerTime() {
        bffApi.syncMessagingServerTime();
    }

    /**
     * Fire-and-forget: nothing is returned and no callback is taken, so the result can only reach
     * callers through means provided by bffApi.
     */
    @Override
    public void getMyAds() {
        bffApi.getMyAds();
    }

    @Override
    public void getMyPaymentOverview() {
        bffApi.getMyPaymentOverview();
    }

    /**
     * Configuration served by capiEndpoint, as is getAppConfigFile; getCheckoutConfig, by
     * contrast, goes to bffApi.
     */
    @Override public void getConfigs() {
        capiEndpoint.getConfigs();
    }

    /**
     * Overload taking the new state object and returning nothing; the overload below takes a
     * request object and reports progress through LiveData.
     */
    @Override
    public void updateMerchantAccountState(@NonNull MerchantAccountState newMerchantAccountState) {
        bffApi.updateMerchantAccountState(newMerchantAccountState);
    }

    /**
     * LiveData<Resource<Void>> carries only the status of the update, with no payload.
     */
    @Override
    @NonNull
    public LiveData<Resource<Void>> updateMerchantAccountState(@NonNull UpdateMerchantAccountStateRequest updateMerchantAccountStateRequest) {
        return bffApi.updateMerchantAccountState(updateMerchantAccountStateRequest);
    }

    /**
     * anchor may be null and is passed through, as is the optional callback; both delivery paths
     * come from bffApi.
     */
    @Override
    @NonNull
    public LiveData<Resource<Conversations>> getMyConversations(@Nullable String anchor, @Nullable ConversationCallbacks.ConversationsReceivedCallback conversationCallback) {
        return bffApi.getMyConversations(anchor, conversationCallback);
    }

    /**
     * adUrns is nullable and forwarded as is; whether a null or empty list changes the message is
     * up to bffApi.
     */
    @Override
    public void sendMessageForConversation(@NonNull Message message, @Nullable List<String> adUrns, @NonNull String conversationId, @NonNull ConversationCallbacks.MessageSentCallback messageSentCallback) {
        bffApi.sendMessageForConversation(message, adUrns, conversationId, messageSentCallback);
    }

    /**
     * The list of ids is forwarded unchanged, so how an empty or duplicated list is handled is
     * bffApi's rule.
     */
    @Override
    public void deleteConversations(@NonNull List<String> conversationIds, @NonNull ConversationCallbacks.ConversationsDeletedCallback conversationsDeletedCallback) {
        bffApi.deleteConversations(conversationIds,conversationsDeletedCallback);
    }

    @Override
    public void markConversationAsRead(@NonNull String conversationId, @NonNull ConversationCallbacks.MarkAsReadCallback markAsReadCallback) {
        bffApi.markConversationAsRead(conversationId, markAsReadCallback);
    }

    /**
     * LiveData overload; the overload taking a KycStateCallback below fetches the same state
     * through a callback.
     */
    @NonNull
    @Override
    public LiveData<Resource<KycState>> getMyKycState() {
        return bffApi.getMyKycState();
    }

    /**
     * Both this and updateBankAccount take the same BankVerificationPaymentRequest type but return
     * different status types.
     */
    @Override
    @NonNull
    public LiveData<Resource<MerchantAccountStatus>> createMerchantAccountForBankVerification(@NonNull BankVerificationPaymentRequest bankVerificationPaymentRequest) {
        return bffApi.createMerchantAccountForBankVerification(bankVerificationPaymentRequest);
    }

    @Override
    @NonNull
    public LiveData<Resource<BankAccountUpdatedStatus>> updateBankAccount(@NonNull BankVerificationPaymentRequest bankVerificationPaymentRequest) {
        return bffApi.updateBankAccount(bankVerificationPaymentRequest);
    }

    @Override
    public void getMyKycState(@NonNull PaymentCallbacks.KycStateCallback kycStateCallback) {
        bffApi.getMyKycState(kycStateCallback);
    }

    /**
     * Callback counterpart of the LiveData getPaymentRequest above; both reach bffApi.
     */
    @Override
    public void getPaymentRequest(@NonNull String paymentRequestId, @NonNull PaymentCallbacks.PaymentRequestCallback paymentRequestCallback) {
        bffApi.getPaymentRequest(paymentRequestId, paymentRequestCallback);
    }

    @Override
    @NonNull
    public LiveData<Resource<Message>> sendPaymentRequestMessageForConversation(@NonNull Message message, @NonNull String conversationId) {
        return bffApi.sendPaymentRequestMessageForConversation(message, conversationId);
    }

    /**
     * note is nullable and passed on untouched.
     */
    @Override
    @NonNull
    public LiveData<Resource<PaymentProposalResult>> submitPaymentProposal(@NonNull Message message, @NonNull String itemId, @Nullable String note) {
        return bffApi.submitPaymentProposal(message, itemId, note);
    }

    /**
     * Overload without a callback; the next overload adds an ApiCallback<Void> that reports only
     * success or failure.
     */
    @Override
    public void sendAdMessage(@NonNull SendMessageData messageData) {
        bffApi.sendAdMessage(messageData);
    }

    @Override
    public void sendAdMessage(@NonNull SendMessageData messageData, @NonNull ApiCallback<Void> callback) {
        bffApi.sendAdMessage(messageData, callback);
    }

    @Override
    public void activateAccount(@NonNull AccountActivationData data) {
        bffApi.activateAccount(data);
    }

    @Override
    public void buyFeatures(@NonNull BuyFeatures features) {
        bffApi.buyFeatures(features);
    }

    @Override
    public void getTrackablePhoneNumber(@NonNull String adId, boolean revealNumber) {
        bffApi.getTrackablePhoneNumber(adId, revealNumber);
    }

    /**
     * Takes an ArrayList rather than a List and has no nullness annotation, so whatever the caller
     * passes reaches capiEndpoint unchecked.
     */
    @Override public void deleteSavedSellers(ArrayList<String> userIds) {
        capiEndpoint.deleteSavedSellers(userIds);
    }

    @Override
    public void deleteSavedSearchInBackground(SearchParams savedSearch) {
        capiEndpoint.deleteSavedSearchInBackground(savedSearch);
    }

    /**
     * The boolean result is capiEndpoint's own answer, returned unchanged.
     */
    @Override
    public boolean deleteSavedSearchesSynchronously(SearchParams savedSearch) {
        return capiEndpoint.deleteSavedSearchesSynchronously(savedSearch);
    }

    @Override
    public void getFavoritesAndBids(String userId) {
        capiEndpoint.getFavoritesAndBids(userId);
    }

    /**
     * Form data for a category is fetched from bffApi, while getCategories below goes to
     * capiEndpoint.
     */
    @Override public void getSyiFormData(int categoryId) {
        bffApi.getSyiFormData(categoryId);
    }

    @Override public void deleteBid(@NonNull String bidId) {
        bffApi.deleteBid(bidId);
    }

    @Override
    public void placeBid(@NonNull PlaceBidData placeBidData) {
        bffApi.placeBid(placeBidData);
    }

    /**
     * itemId and children are passed as given to capiEndpoint.
     */
    @Override public void getCategories(String itemId, boolean children) {
        capiEndpoint.getCategories(itemId, children);
    }

    @Override
    public void getAppConfigFile() {
        capiEndpoint.getAppConfigFile();
    }

    /**
     * Request for ad snippets; cancelSnippetRequests below stops such requests on the same
     * capiEndpoint.
     */
    @Override
    public void getAdSnippets(List<String> ids) {
        capiEndpoint.getAdSnippets(ids);
    }

    @Override public void cancelSnippetRequests() {
        capiEndpoint.cancelSnippetRequests();
    }

    /**
     * Feed paging uses an int limit with a String offset; getRecommendedItemsForL1 uses ints for
     * both. Values pass through unchanged.
     */
    @Override public LiveData<Resource<List<FeedItem>>> getItemsForHomePageFeed(String feedId, Coordinates coordinates, int limit, String offset) {
        return capiEndpoint.getItemsForHomePageFeed(feedId, coordinates, limit, offset);
    }

    @Override public LiveData<Resource<List<FeedItem>>> getItemsForCategoryFeed( String categoryName,
                                                                                 String categoryId,
                                                                                 Coordinates coordinates,
                                                                                 int limit,
                                                                                 String offset ) {
        return capiEndpoint.getItemsForCategoryFeed(categoryName, categoryId, coordinates, limit, offset);
    }

    /**
     * Tracking registrations go to capiEndpoint, unlike postRegisterItemView, which goes to
     * bffApi.
     */
    @Override public void registerActionFor(ActionRegistration registrationType, String id) {
        capiEndpoint.registerActionFor(registrationType, id);
    }

    @Override public void registerViewIntentForAd(String adUrn, String sellerId, String categoryId, String baseFunnelImpressionId) {
        capiEndpoint.registerViewIntentForAd(adUrn, sellerId, categoryId, baseFunnelImpressionId);
    }

    @Override
    public void extendMyAd(@NonNull String itemId) {
        bffApi.extendMyAd(itemId);
    }

    /**
     * Every parameter is nullable and there is no callback, so any outcome comes through bffApi's
     * own channels.
     */
    @Override public void socialLogin(@Nullable String provider, @Nullable String accessToken, @Nullable String email, @Nullable VerificationParameters verificationParameters) {
        bffApi.socialLogin(provider, accessToken, email, verificationParameters);
    }

    @Override public void socialCreateAccount(@Nullable String firstName, @Nullable String lastName, boolean termsAndConditions) {
        bffApi.socialCreateAccount(firstName, lastName, termsAndConditions);
    }

    /**
     * Resets capiEndpoint first, then asks the shared ApiProvider instance to reset its merged
     * API. bffApi is not reset directly here.
     */
    @Override public void resetForDebug() {
        capiEndpoint.resetForDebug();
        // Acts on the process-wide ApiProvider singleton rather than on this object, so its effect
        // reaches beyond this delegate's own fields.
        ApiProvider.Companion.getInstance().resetMergedApi();
    }

    /**
     * Takes a long item id, unlike the String ids used by most other item calls.
     */
    @Override
    @NonNull
    public LiveData<Resource<ServiceCost>> getServiceCost(long itemId) {
        return bffApi.getServiceCost(itemId);
    }

    @Override
    public void updateAd(@NonNull String urn, @NonNull UpdateAdData data) {
        bffApi.updateAd(urn, data);
    }

    @Override public void addSavedSeller(SellerInformation selectedSeller) {
        capiEndpoint.addSavedSeller(selectedSeller);
    }

    @Override public void getUsersSavedSearches(String userId) {
        capiEndpoint.getUsersSavedSearches(userId);
    }

    /**
     * adUrn is a boxed Long, so null can be passed and is forwarded as is.
     */
    @Override public void getSavedSearch(String savedSearchId, Long adUrn) {
        capiEndpoint.getSavedSearch(savedSearchId, adUrn);
    }

    @Override public void getMapResultsFor(SearchParams searchParams, int mapVersion) {
        capiEndpoint.getMapResultsFor(searchParams, mapVersion);
    }

    /**
     * limit and offset are ints here, unlike the String offset of the feed calls above.
     */
    @Override public LiveData<Resource<List<RecommendedItem>>> getRecommendedItemsForL1(int limit, int offset) {
        return capiEndpoint.getRecommendedItemsForL1(limit, offset);
    }

    @Override public LiveData<Resource<List<FeedData>>> getAvailableDiscoveryFeeds(int categoryType) {
        return capiEndpoint.getAvailableDiscoveryFeeds(categoryType);
    }

    @Override public LiveData<Resource<List<FeedData>>> getAvailableCategoryFeeds(int categoryType, String categoryNameSegment) {
        return capiEndpoint.getAvailableCategoryFeeds(categoryType, categoryNameSegment);
    }

    /**
     * This and the next three payment actions each report through their own callback type, so no
     * result is returned here.
     */
    @Override
    public void getInitiateDisputeUrlForPaymentRequest(@NonNull String paymentRequestId, @NonNull PaymentCallbacks.DisputeUrlCallback initiateDisputeUrlCallback) {
        bffApi.getInitiateDisputeUrlForPaymentRequest(paymentRequestId, initiateDisputeUrlCallback);
    }

    @Override
    public void markAsShippedPaymentRequest(@NonNull String paymentRequestId, @NonNull PaymentCallbacks.MarkAsShippedCallback markAsShippedCallback) {
        bffApi.markAsShippedPaymentRequest(paymentRequestId, markAsShippedCallback);
    }

    @Override
    public void releaseMoneyPaymentRequest(@NonNull String paymentRequestId, @NonNull PaymentCallbacks.MoneyReleasedCallback releaseMoneyCallback) {
        bffApi.releaseMoneyPaymentRequest(paymentRequestId, releaseMoneyCallback);
    }

    @Override
    public void cancelPaymentRequest(@NonNull Message message, @NonNull ConversationCallbacks.PaymentCancelledCallback cancelPaymentRequestCallback) {
        bffApi.cancelPaymentRequest(message, cancelPaymentRequestCallback);
    }

    @Override
    public void getEmailSubscriptionNotifications() {
        bffApi.getEmailSubscriptionNotifications();
    }

    /**
     * url, method and payload are forwarded raw; no validation of the HTTP method or payload
     * happens in this class.
     */
    @Override public void doGenericApiCall(@NonNull String url, @NonNull String method, @Nullable String payload) {
        bffApi.doGenericApiCall(url, method, payload);
    }

    @Override public void updateUserLocationSetting(boolean userAllowsLocationSettings) {
        bffApi.updateUserLocationSetting(userAllowsLocationSettings);
    }

    @Override public void getUserInfoInBackground() {
        bffApi.getUserInfoInBackground();
    }

    /**
     * refreshToken may be null and is passed through; the call returns nothing even though it is
     * named synchronous.
     */
    @Override public void synchronousRefreshAccessToken(@Nullable String refreshToken) {
        bffApi.synchronousRefreshAccessToken(refreshToken);
    }

    @Override
    public void saveSearch(SearchParams searchParams) {
        capiEndpoint.saveSearch(searchParams);
    }

    /**
     * Suspending call: the delegate's return value, either the result or the suspension marker,
     * goes back unchanged with the same continuation.
     */
    @Nullable
    @Override
    public Object iDidNotSellIt(
        @NonNull String itemId,
        @NonNull Continuation<? super Resource<MyAccountBffApiImpl.NbaOrOrder>> $completion
    ) {
        return bffApi.iDidNotSellIt(itemId, $completion);
    }

    /**
     * Deprecated with a warning in favour of the suspending search function, which goes to the
     * same bffApi.
     */
    @Override
    @Deprecated(
        message = "Prefer to use the search suspended function instead doSearch",
        replaceWith = @ReplaceWith(expression = "search(sessionId, searchParams, ignoreGpsLocation): Resource<SearchSession>", imports = {}),
        level = DeprecationLevel.WARNING
    )
    public void doSearch(int sessionId, @NonNull SearchParams searchParams) {
        bffApi.doSearch(sessionId, searchParams);
    }

    /**
     * Cancellation of open searches is routed to capiEndpoint.
     */
    @Override
    public void cancelOpenSearches() {
        capiEndpoint.cancelOpenSearches();
    }

    /**
     * The tag passed is the caller's session id string, forwarded unchanged to capiEndpoint.
     */
    @Override
    public void cancelRequestForTag(String sessionId) {
        capiEndpoint.cancelRequestForTag(sessionId);
    }

    /**
     * Suspending search through bffApi; the continuation is passed on so the caller resumes with
     * bffApi's result.
     */
    @Nullable
    @Override
    public Object search(
        int sessionId,
        @NonNull SearchParams searchParams,
        @NonNull Continuation<? super Resource<? extends SearchResult>> $completion
    ) {
        return bffApi.search(sessionId, searchParams, $completion);
    }

    /**
     * The resultTypes array is passed by reference, so bffApi sees the caller's own array.
     */
    @Nullable
    @Override
    public Object flexibleSearch(int sessionId, @NonNull SearchParams searchParams, @NonNull SearchResultItemType[] resultTypes, @NonNull Continuation<? super Resource<? extends SearchResult>> $completion) {
        return bffApi.flexibleSearch(sessionId, searchParams, resultTypes, $completion);
    }

    @Override
    @Nullable
    public Object getCarDetails(@NonNull String adId, @NonNull Continuation<? super Response<JsonCarDetailsResponse>> $completion) {
        return bffApi.getCarDetails(adId, $completion);
    }

    @Nullable
    @Override
    public Object getBuyerProtectionCost(long offeredAmount, @NonNull Continuation<? super Response<BuyerProtection>> $completion) {
        return bffApi.getBuyerProtectionCost(offeredAmount, $completion);
    }

    @Nullable
    @Override
    public Object getAvailabilitiesForP2PPayments(@NonNull Continuation<? super Response<List<ApiAvailabilityInfo>>> $completion) {
        return bffApi.getAvailabilitiesForP2PPayments($completion);
    }

    /**
     * All four ids are nullable and forwarded in declared order; since they share the String type,
     * swapping two would still compile.
     */
    @Override
    @Nullable
    public Object postRegisterItemView(
        @Nullable String sellerId,
        @Nullable String xSparuFunnelImpressionId,
        @Nullable String itemId,
        @Nullable String carDetailsCheckedAvailable,
        @NonNull Continuation<? super Response<Void>> $completion
    ) {
        return bffApi.postRegisterItemView(sellerId, xSparuFunnelImpressionId, itemId, carDetailsCheckedAvailable, $completion);
    }

    /**
     * Suspending lookup with both ids nullable; the Retrofit Response is returned as bffApi
     * produces it.
     */
    @Override
    @Nullable
    public Object getVipSimilarAds(@Nullable String itemId, @Nullable String userId, @NonNull Continuation<? super Response<RelevantItemsWrapper>> $completion) {
        return this.bffApi.getVipSimilarAds(itemId, userId, $completion);
    }

    @Override
    @Nullable
    public Object getVipItem(
        @Nullable String sellerId, @Nullable String xSparuFunnelImpressionId, @Nullable String itemId, @Nullable String id, @NonNull Continuation<? super Response<CapiAd>> $completion
    ) {
        return this.bffApi.getVipItem(sellerId, xSparuFunnelImpressionId, itemId, id, $completion);
    }

    /**
     * Suspending form of initiatePayment, returning a Retrofit Response instead of LiveData.
     */
    @Override
    @Nullable
    public Object initiatePaymentSuspend(
        @NonNull String id,
        @NonNull IssuerPaymentRequest request,
        @NonNull Continuation<? super Response<PaymentLinkHolder>> $completion
    ) {
        return this.bffApi.initiatePaymentSuspend(id, request, $completion);
    }

    @Override
    @Nullable
    public Object getCheckoutConfig(
        @NonNull Continuation<? super Response<CheckoutConfig>> $completion
    ) {
        return this.bffApi.getCheckoutConfig($completion);
    }

    @Override
    @NonNull
    public KeywordSuggestions getKeywordSuggestions(int number, @NonNull String prefix) {
        return this.bffApi.getKeywordSuggestions(number, prefix);
    }

    /**
     * Forwards seven arguments in declared order. Several share the String type, so a reordering
     * mistake would compile silently and send wrong values.
     */
    @Override
    @Nullable
    public Object getDisplayTargetingForListingBFF(
        @Nullable List<? extends BannerTargetingPosition> bannerPositions,
        @Nullable String categoryId,
        @Nullable String sessionId,
        @Nullable Integer numberOfAds,
        @Nullable Map<String, ? extends ArrayList<String>> multiCategoriesMap,
        @Nullable String searchQueryText,
        @NonNull Continuation<? super Response<ArrayList<TargetingConfiguration>>> $completion
    ) {
        return this.bffApi.getDisplayTargetingForListingBFF(
            bannerPositions,
            categoryId,
            sessionId,
            numberOfAds,
            multiCategoriesMap,
            searchQueryText,
            $completion
        );
    }

    /**
     * Unlike the listing variant, categoryId and adid are required here; sessionId and
     * bannerPositions may be null.
     */
    @Override
    @Nullable
    public Object getDisplayTargetingForAdBFF(
        @Nullable List<? extends BannerTargetingPosition> bannerPositions,
        @NonNull String categoryId,
        @Nullable String sessionId,
        @NonNull String adid,
        @NonNull Continuation<? super Response<ArrayList<TargetingConfiguration>>> $completion
    ) {
        return bffApi.getDisplayTargetingForAdBFF(bannerPositions, categoryId, sessionId, adid, $completion);
    }

    /**
     * The access token is passed as given to bffApi along with the continuation.
     */
    @Override
    @Nullable
    public Object updateProfileImage(@NonNull String accessToken, @NonNull Continuation<? super Response<MpPicture>> $completion) {
        return this.bffApi.updateProfileImage(accessToken, $completion);
    }

    @Override
    @Nullable
    public Object updateUserInfo(@NonNull UserInfoUpdateBody userInfoUpdateBody, @NonNull Continuation<? super Response<UserInfoUpdateBody>> $completion) {
        return this.bffApi.updateUserInfo(userInfoUpdateBody, $completion);
    }
    
    /**
     * The File is handed over as is; reading it and any I/O failure happen in bffApi.
     */
    @Override
    @Nullable
    public Object uploadMessagePhoto(@NonNull File file, @NonNull Continuation<? super Response<UploadedImage>> $completion) {
        return this.bffApi.uploadMessagePhoto(file, $completion);
    }

    /**
     * Returns LiveData<ApiResponse<Void>> rather than the Resource wrapper used by most LiveData
     * calls here.
     */
    @Override
    @NonNull
    public LiveData<ApiResponse<Void>> deleteProfileImage() {
        return this.bffApi.deleteProfileImage();
    }

    /**
     * Returns a Resource directly, without LiveData or a continuation, so the result is ready when
     * the call returns.
     */
    @NonNull
    @Override
    public Resource<Unit> addAdsFavorite(@NonNull List<String> adUrns) {
        return this.bffApi.addAdsFavorite(adUrns);
    }

    /**
     * Mirrors addAdsFavorite: the same list type, a direct Resource result and the same bffApi
     * target.
     */
    @NonNull
    @Override
    public Resource<Unit> removeAdsFavorite(@NonNull List<String> adUrns) {
        return this.bffApi.removeAdsFavorite(adUrns);
    }
}
