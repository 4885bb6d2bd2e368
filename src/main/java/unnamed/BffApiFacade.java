/*
 * Gathers twelve service interfaces behind one object. The constructor receives seventeen
 * dependencies and builds eleven delegate objects from them. After that, every interface method
 * except getBffApiService forwards its arguments to exactly one delegate and returns whatever that
 * delegate returns. Each non-suspending method checks its @NotNull reference parameters before
 * forwarding, so a null fails here rather than inside a delegate, while the suspending methods
 * pass theirs straight through. Results reach callers in three forms: a LiveData to observe, a
 * callback object supplied by the caller, or a suspending call that takes a Continuation. The
 * delegates are created once per facade and kept in final fields, so all calls routed to one area
 * of the API reach the same delegate instance.
 */
package unnamed;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.base.settings.SettingsContract;
import com.evtetec.android.core.datamodel.BannerTargetingPosition;
import com.evtetec.android.core.datamodel.BuyFeatures;
import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.MerchantAccountState;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.RelevantItemsWrapper;
import com.evtetec.android.core.datamodel.TargetingConfiguration;
import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection;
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

import nl.brisabex.android.bffapi.favorite.FavoriteBffApi;
import nl.brisabex.android.bffapi.lrp.LrpBffApiImpl;
import nl.brisabex.android.bffapi.myads.MyAccountBffApi;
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
import com.evtetec.android.core.networking.ApiResponse;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.ReplaceWith;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Unit;

/**
 * Because the class implements all twelve interfaces itself, one instance can be handed to code
 * that needs any of them, and calls through each interface end up on the same set of delegates.
 */
@StabilityInferred(parameters = 0)
public class BffApiFacade
        implements BffApiServiceProvider, AccountApi, MyAccountBffApi, ProfileApi, SyiBffApi,
        AdService, GenericApiClient, VipApi, PaymentRepository, FavoriteBffApi, BffApiAccess, MessagesApi {
    public static final int $stable = 8;
    /**
     * The constructor also assigns this same instance to bffApiService, which getBffApiService
     * returns; no delegate is built from it.
     */
    @NotNull
    private final CombinedServices apiService;

    /**
     * Passed to authDelegate together with the network settings, the user settings and the token
     * provider.
     */
    @NotNull
    private final AuthApi identityApiService;

    /**
     * Passed to myAccountDelegate along with capi.
     */
    @NotNull
    private final MyAccountApiService myAccountApiService;

    /**
     * The only argument profileDelegate is built with.
     */
    @NotNull
    private final MyAccountProfileApiService myAccountProfileApiService;

    /**
     * Passed to capiAdDelegate along with capi.
     */
    @NotNull
    private final SyiService syiApiService;

    /**
     * The only argument adBidDelegate is built with.
     */
    @NotNull
    private final EnquiryService enquiryApiService;

    /**
     * The only argument genericApiDelegate is built with, and so the service behind
     * doGenericApiCall.
     */
    @NotNull
    private final HttpService genericCallApiService;

    /**
     * The only argument vipDelegate is built with.
     */
    @NotNull
    private final VipApiService vipApiService;

    /**
     * The only argument p2pPaymentDelegate is built with.
     */
    @NotNull
    private final P2PPaymentApiService p2PPaymentApiService;

    /**
     * The only argument favoritesDelegate is built with.
     */
    @NotNull
    private final ApiService favoritesApiService;

    /**
     * Passed to lrpDelegate together with locationProvider.
     */
    @NotNull
    private final LrpService lrpApiService;

    /**
     * The only argument messagingDelegate is built with.
     */
    @NotNull
    private final ConversationApi messagingApiService;

    /**
     * Shared by two delegates, myAccountDelegate and capiAdDelegate, so both work against the same
     * instance.
     */
    @NotNull
    private final CapiApi capi;

    /**
     * Passed only to authDelegate.
     */
    @NotNull
    private final SettingsContract hzNetworkSettings;

    /**
     * Passed only to authDelegate.
     */
    @NotNull
    private final HzUserSettings userSettings;

    /**
     * Passed only to lrpDelegate; vipDelegate, which also takes category and query arguments, is
     * built without it.
     */
    @NotNull
    private final LocationProvider locationProvider;

    /**
     * Passed only to authDelegate.
     */
    @NotNull
    private final CurrentTokenProvider currentTokenProvider;

    /**
     * Receives the activation, login, silent login, social login, social account creation,
     * two-factor confirmation, confirmation status, password reset and token refresh calls.
     */
    private final AuthServiceImpl authDelegate;

    /**
     * Receives buyFeatures, extendMyAd, getMyAds, getMyAdsSync and iDidNotSellIt.
     */
    private final MyAccountBffApiImpl myAccountDelegate;

    /**
     * Receives deleteProfileImage, getUserInfoInBackground, updateProfileImage, updateUserInfo and
     * updateUserLocationSetting.
     */
    private final ProfileApiImpl profileDelegate;

    /**
     * Receives getSyiFormData, postPhotoSync and updateAd.
     */
    private final CapiAdRepository capiAdDelegate;

    /**
     * Receives both sendAdMessage forms, deleteBid, placeBid, getCarDetails and
     * uploadMessagePhoto, so message photo uploads go here rather than to messagingDelegate.
     */
    private final AdBidRepository adBidDelegate;

    /**
     * Receives only doGenericApiCall.
     */
    private final GenericApiClientImpl genericApiDelegate;

    /**
     * Receives getVipItem, getVipSimilarAds, getTrackablePhoneNumber, postRegisterItemView and the
     * ad-page display targeting call.
     */
    private final VipApiImpl vipDelegate;

    /**
     * Receives most calls of any delegate: every payment, KYC, merchant account, bank account and
     * service cost method, including cancelPaymentRequest, which takes a conversation callback.
     */
    private final P2PPaymentBffApiImpl p2pPaymentDelegate;

    /**
     * Receives addAdsFavorite and removeAdsFavorite.
     */
    private final FavoriteAdsRepository favoritesDelegate;

    /**
     * Receives doSearch, search, flexibleSearch, getKeywordSuggestions and the listing display
     * targeting call.
     */
    private final LrpBffApiImpl lrpDelegate;

    /**
     * Receives conversation, message, read marker, email subscription and server time calls, plus
     * sendPaymentRequestMessageForConversation, even though that one carries a payment request.
     */
    private final MessagingBffApiImpl messagingDelegate;

    /**
     * Refers to the same object as apiService; exposed through getBffApiService so callers can
     * reach the combined services without going through a delegate.
     */
    @NotNull
    private final CombinedServices bffApiService;

    /**
     * One of two ways to read the KYC state: this one returns a LiveData, while the overload
     * taking a KycStateCallback reports through the callback. Both go to the same payment
     * delegate.
     */
    @Override
    @NotNull
    public androidx.lifecycle.LiveData<Resource<KycState>> getMyKycState() {
        return this.p2pPaymentDelegate.getMyKycState();
    }

    /**
     * The LiveData form of getPaymentRequest; the overload with a PaymentRequestCallback fetches
     * by the same id but reports through the callback instead.
     */
    @Override
    @NotNull
    public androidx.lifecycle.LiveData<Resource<PaymentRequest>> getPaymentRequest(@NotNull String paymentRequestId) {
        Intrinsics.checkNotNullParameter(paymentRequestId, "paymentRequestId");
        return this.p2pPaymentDelegate.getPaymentRequest(paymentRequestId);
    }

    /**
     * Returns nothing and takes no callback, so the caller gets no outcome from this call; the
     * overload with a Callback<Void> is the form that reports back.
     */
    @Override
    public void sendAdMessage(@NotNull SendMessageData messageData) {
        Intrinsics.checkNotNullParameter(messageData, "messageData");
        this.adBidDelegate.sendAdMessage(messageData);
    }

    /**
     * Takes a full request object and returns a LiveData, whereas the overload taking a
     * MerchantAccountState returns nothing.
     */
    @Override
    @NotNull
    public androidx.lifecycle.LiveData<Resource<Void>> updateMerchantAccountState(@NotNull MerchantAccountStateRequest updateMerchantAccountStateRequest) {
        Intrinsics.checkNotNullParameter(updateMerchantAccountStateRequest, "updateMerchantAccountStateRequest");
        return this.p2pPaymentDelegate.updateMerchantAccountState(updateMerchantAccountStateRequest);
    }

    @Override
    public void getMyKycState(@NotNull PaymentCallbacks.KycStateCallback kycStateCallback) {
        Intrinsics.checkNotNullParameter(kycStateCallback, "kycStateCallback");
        this.p2pPaymentDelegate.getMyKycState(kycStateCallback);
    }

    @Override
    public void getPaymentRequest(@NotNull String paymentRequestId, @NotNull PaymentCallbacks.PaymentRequestCallback paymentRequestCallback) {
        Intrinsics.checkNotNullParameter(paymentRequestId, "paymentRequestId");
        Intrinsics.checkNotNullParameter(paymentRequestCallback, "paymentRequestCallback");
        this.p2pPaymentDelegate.getPaymentRequest(paymentRequestId, paymentRequestCallback);
    }

    @Override
    public void sendAdMessage(@NotNull SendMessageData messageData, @NotNull Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(messageData, "messageData");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.adBidDelegate.sendAdMessage(messageData, callback);
    }

    @Override
    public void updateMerchantAccountState(@NotNull MerchantAccountState newMerchantAccountState) {
        Intrinsics.checkNotNullParameter(newMerchantAccountState, "newMerchantAccountState");
        this.p2pPaymentDelegate.updateMerchantAccountState(newMerchantAccountState);
    }

    /**
     * All seventeen checks run before any field is written, so a null argument throws before any
     * delegate is constructed. Each delegate is then built from the same parameter values the
     * fields hold.
     */
    public BffApiFacade(
            @NotNull CombinedServices apiService,
            @NotNull AuthApi identityApiService,
            @NotNull MyAccountApiService myAccountApiService,
            @NotNull MyAccountProfileApiService myAccountProfileApiService,
            @NotNull SyiService syiApiService,
            @NotNull EnquiryService enquiryApiService,
            @NotNull HttpService genericCallApiService,
            @NotNull VipApiService vipApiService,
            @NotNull P2PPaymentApiService p2PPaymentApiService,
            @NotNull ApiService favoritesApiService,
            @NotNull LrpService lrpApiService,
            @NotNull ConversationApi messagingApiService,
            @NotNull CapiApi capi,
            @NotNull SettingsContract hzNetworkSettings,
            @NotNull HzUserSettings userSettings,
            @NotNull LocationProvider locationProvider,
            @NotNull CurrentTokenProvider currentTokenProvider
    ) {
        // Each check throws, naming the parameter, when given null, which the @NotNull annotation
        // alone does not enforce at run time.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(identityApiService, "identityApiService");
        Intrinsics.checkNotNullParameter(myAccountApiService, "myAccountApiService");
        Intrinsics.checkNotNullParameter(myAccountProfileApiService, "myAccountProfileApiService");
        Intrinsics.checkNotNullParameter(syiApiService, "syiApiService");
        Intrinsics.checkNotNullParameter(enquiryApiService, "enquiryApiService");
        Intrinsics.checkNotNullParameter(genericCallApiService, "genericCallApiService");
        Intrinsics.checkNotNullParameter(vipApiService, "vipApiService");
        Intrinsics.checkNotNullParameter(p2PPaymentApiService, "p2PPaymentApiService");
        Intrinsics.checkNotNullParameter(favoritesApiService, "favoritesApiService");
        Intrinsics.checkNotNullParameter(lrpApiService, "lrpApiService");
        Intrinsics.checkNotNullParameter(messagingApiService, "messagingApiService");
        Intrinsics.checkNotNullParameter(capi, "capi");
        Intrinsics.checkNotNullParameter(hzNetworkSettings, "hzNetworkSettings");
        Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
        Intrinsics.checkNotNullParameter(currentTokenProvider, "currentTokenProvider");
        this.apiService = apiService;
        this.identityApiService = identityApiService;
        this.myAccountApiService = myAccountApiService;
        this.myAccountProfileApiService = myAccountProfileApiService;
        this.syiApiService = syiApiService;
        this.enquiryApiService = enquiryApiService;
        this.genericCallApiService = genericCallApiService;
        this.vipApiService = vipApiService;
        this.p2PPaymentApiService = p2PPaymentApiService;
        this.favoritesApiService = favoritesApiService;
        this.lrpApiService = lrpApiService;
        this.messagingApiService = messagingApiService;
        this.capi = capi;
        this.hzNetworkSettings = hzNetworkSettings;
        this.userSettings = userSettings;
        this.locationProvider = locationProvider;
        this.currentTokenProvider = currentTokenProvider;
        this.authDelegate = new AuthServiceImpl(identityApiService, hzNetworkSettings, userSettings, currentTokenProvider);
        this.myAccountDelegate = new MyAccountBffApiImpl(myAccountApiService, capi);
        this.profileDelegate = new ProfileApiImpl(myAccountProfileApiService);
        this.capiAdDelegate = new CapiAdRepository(syiApiService, capi);
        this.adBidDelegate = new AdBidRepository(enquiryApiService);
        this.genericApiDelegate = new GenericApiClientImpl(genericCallApiService);
        this.vipDelegate = new VipApiImpl(vipApiService);
        this.p2pPaymentDelegate = new P2PPaymentBffApiImpl(p2PPaymentApiService);
        this.favoritesDelegate = new FavoriteAdsRepository(favoritesApiService);
        // mask 46 marks the null arguments, which take their default values
        this.lrpDelegate = new LrpBffApiImpl(lrpApiService, null, null, null, locationProvider, null, 46, null);
        this.messagingDelegate = new MessagingBffApiImpl(messagingApiService);
        // Assigned from the same parameter as apiService, so the two fields always refer to one
        // object.
        this.bffApiService = apiService;
    }

    @Override
    public void activateAccount(@NotNull AccountActivationData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.authDelegate.activateAccount(data);
    }

    /**
     * Returns the delegate's Resource<Unit> directly, with no LiveData or callback, so the outcome
     * is in hand when the call returns; an empty list is forwarded unchanged.
     */
    @Override
    @NotNull
    public Resource<Unit> addAdsFavorite(@NotNull List<String> adUrns) {
        Intrinsics.checkNotNullParameter(adUrns, "adUrns");
        return this.favoritesDelegate.addAdsFavorite(adUrns);
    }

    /**
     * Returns nothing; any result of the purchase is left to the delegate to deliver.
     */
    @Override
    public void buyFeatures(@NotNull BuyFeatures features) {
        Intrinsics.checkNotNullParameter(features, "features");
        this.myAccountDelegate.buyFeatures(features);
    }

    /**
     * Goes to the payment delegate, not the messaging one, although both the Message argument and
     * the callback type come from the conversation side.
     */
    @Override
    public void cancelPaymentRequest(@NotNull Message message, @NotNull ConversationCallbacks.PaymentCancelCallback cancelPaymentRequestCallback) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelPaymentRequestCallback, "cancelPaymentRequestCallback");
        this.p2pPaymentDelegate.cancelPaymentRequest(message, cancelPaymentRequestCallback);
    }

    /**
     * The callback receives a ConfirmationResult, the same result type getConfirmationStatus
     * reports.
     */
    @Override
    public void confirmTwoFactor(@NotNull Confirmation confirmation, @NotNull ApiCallback<ConfirmationResult> callback) {
        Intrinsics.checkNotNullParameter(confirmation, "confirmation");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.authDelegate.confirmTwoFactor(confirmation, callback);
    }

    /**
     * Takes the same request type as updateBankAccount but yields a MerchantAccountStatus rather
     * than a BankAccountUpdatedStatus.
     */
    @Override
    @NotNull
    public androidx.lifecycle.LiveData<Resource<MerchantAccountStatus>> createMerchantAccountForBankVerification(@NotNull BankVerificationPaymentRequest bankVerificationPaymentRequest) {
        Intrinsics.checkNotNullParameter(bankVerificationPaymentRequest, "bankVerificationPaymentRequest");
        return this.p2pPaymentDelegate.createMerchantAccountForBankVerification(bankVerificationPaymentRequest);
    }

    /**
     * Takes only the bid id and returns nothing, with no callback.
     */
    @Override
    public void deleteBid(@NotNull String bidId) {
        Intrinsics.checkNotNullParameter(bidId, "bidId");
        this.adBidDelegate.deleteBid(bidId);
    }

    /**
     * The id list is forwarded as given; an empty list is not filtered out here.
     */
    @Override
    public void deleteConversations(@NotNull List<String> conversationIds, @NotNull ConversationCallbacks.ConversationsDeletedCallback conversationsDeletedCallback) {
        Intrinsics.checkNotNullParameter(conversationIds, "conversationIds");
        Intrinsics.checkNotNullParameter(conversationsDeletedCallback, "conversationsDeletedCallback");
        this.messagingDelegate.deleteConversations(conversationIds, conversationsDeletedCallback);
    }

    /**
     * Wraps its result in ApiResponse rather than the Resource used by most LiveData methods here.
     */
    @Override
    @NotNull
    public androidx.lifecycle.LiveData<ApiResponse<Void>> deleteProfileImage() {
        return this.profileDelegate.deleteProfileImage();
    }

    /**
     * url and method must be non-null, but body may be null; all three are forwarded unchanged,
     * with the HTTP method given as a plain string.
     */
    @Override
    public void doGenericApiCall(@NotNull String url, @NotNull String method, @Nullable String body) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(method, "method");
        this.genericApiDelegate.doGenericApiCall(url, method, body);
    }

    /**
     * Shares lrpDelegate with search and flexibleSearch but returns nothing, so the caller gets no
     * search result from this call itself.
     */
    @Override
    @Deprecated(message = "Prefer to use the search suspended function instead doSearch", replaceWith = @ReplaceWith(expression = "search(sessionId, searchParams, ignoreGpsLocation): Resource<SearchSession>", imports = {}), level = DeprecationLevel.WARNING)
    public void doSearch(int sessionId, @NotNull SearchParams searchParams) {
        Intrinsics.checkNotNullParameter(searchParams, "searchParams");
        this.lrpDelegate.doSearch(sessionId, searchParams);
    }

    @Override
    public void extendMyAd(@NotNull String itemId) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.myAccountDelegate.extendMyAd(itemId);
    }

    /**
     * Like every method here that takes a Continuation, this is a Kotlin suspend call: the
     * returned Object is either the result itself or the coroutine suspension marker, in which
     * case the result arrives later through the continuation. The result-type array is passed on
     * as given.
     */
    @Override
    @Nullable
    public Object flexibleSearch(int sessionId, @NotNull SearchParams params, @NotNull SearchResultItemType[] searchResultTypes, @NotNull Continuation<? super Resource<? extends SearchSession>> continuation) {
        return this.lrpDelegate.flexibleSearch(sessionId, params, searchResultTypes, continuation);
    }

    /**
     * Takes no arguments besides the continuation and resolves to an ApiResult holding a list of
     * availability entries.
     */
    @Override
    @Nullable
    public Object getAvailabilitiesForP2PPayments(@NotNull Continuation<? super ApiResult<List<ApiAvailabilityInfo>>> continuation) {
        return this.p2pPaymentDelegate.getAvailabilitiesForP2PPayments(continuation);
    }

    /**
     * Returns the stored combined services, not a delegate, and makes no network call.
     */
    @Override
    @NotNull
    public CombinedServices getBffApiService() {
        return this.bffApiService;
    }

    /**
     * The price is a long and is passed on unchanged; any unit or range is up to the delegate.
     */
    @Override
    @Nullable
    public Object getBuyerProtectionCost(long price, @NotNull Continuation<? super ApiResult<BuyerProtection>> continuation) {
        return this.p2pPaymentDelegate.getBuyerProtectionCost(price, continuation);
    }

    /**
     * Goes to adBidDelegate rather than vipDelegate, even though it takes an ad id.
     */
    @Override
    @Nullable
    public Object getCarDetails(@NotNull String adId, @NotNull Continuation<? super ApiResult<JsonCarDetailsResponse>> continuation) {
        return this.adBidDelegate.getCarDetails(adId, continuation);
    }

    /**
     * Suspending, parameterless, and resolves to an ApiResult<CheckoutConfig>.
     */
    @Override
    @Nullable
    public Object getCheckoutConfig(@NotNull Continuation<? super ApiResult<CheckoutConfig>> continuation) {
        return this.p2pPaymentDelegate.getCheckoutConfig(continuation);
    }

    /**
     * magicToken and the callback are both checked before reaching authDelegate.
     */
    @Override
    public void getConfirmationStatus(@NotNull String magicToken, @NotNull ApiCallback<ConfirmationResult> callback) {
        Intrinsics.checkNotNullParameter(magicToken, "magicToken");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.authDelegate.getConfirmationStatus(magicToken, callback);
    }

    @Override
    @Nullable
    public Object getDisplayTargetingForAdBFF(@Nullable List<? extends BannerTargetingPosition> positions, @NotNull String categoryId, @Nullable String query, @NotNull String pageType, @NotNull Continuation<? super ApiResult<ArrayList<TargetingConfiguration>>> continuation) {
        return this.vipDelegate.getDisplayTargetingForAdBFF(positions, categoryId, query, pageType, continuation);
    }

    /**
     * All six arguments may be null and are forwarded without checks; the attributes map goes on
     * as given.
     */
    @Override
    @Nullable
    public Object getDisplayTargetingForListingBFF(@Nullable List<? extends BannerTargetingPosition> positions, @Nullable String categoryId, @Nullable String query, @Nullable Integer page, @Nullable Map<String, ? extends ArrayList<String>> attributes, @Nullable String pageType, @NotNull Continuation<? super ApiResult<ArrayList<TargetingConfiguration>>> continuation) {
        return this.lrpDelegate.getDisplayTargetingForListingBFF(positions, categoryId, query, page, attributes, pageType, continuation);
    }

    /**
     * Takes nothing and returns nothing; any result is left to messagingDelegate.
     */
    @Override
    public void getEmailSubscriptionNotifications() {
        this.messagingDelegate.getEmailSubscriptionNotifications();
    }

    /**
     * The dispute URL is delivered through the callback, not returned.
     */
    @Override
    public void getInitiateDisputeUrlForPaymentRequest(@NotNull String paymentRequestId, @NotNull PaymentCallbacks.DisputeUrlCallback initiateDisputeUrlCallback) {
        Intrinsics.checkNotNullParameter(paymentRequestId, "paymentRequestId");
        Intrinsics.checkNotNullParameter(initiateDisputeUrlCallback, "initiateDisputeUrlCallback");
        this.p2pPaymentDelegate.getInitiateDisputeUrlForPaymentRequest(paymentRequestId, initiateDisputeUrlCallback);
    }

    /**
     * Returns KeywordSuggestions directly, with no wrapper; categoryId is an int here, while most
     * other methods take category ids as strings.
     */
    @Override
    @NotNull
    public KeywordSuggestions getKeywordSuggestions(int categoryId, @NotNull String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        return this.lrpDelegate.getKeywordSuggestions(categoryId, prefix);
    }

    /**
     * limit, newestFirst and pageToken go on unchanged, with no range check on limit. The callback
     * may be null; the result is also returned as a LiveData.
     */
    @Override
    @NotNull
    public androidx.lifecycle.LiveData<Resource<Messages>> getMessagesForConversation(@NotNull String conversationId, int limit, boolean newestFirst, @Nullable String pageToken, @Nullable ConversationCallbacks.MessagesReceivedCallback callback) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        return this.messagingDelegate.getMessagesForConversation(conversationId, limit, newestFirst, pageToken, callback);
    }

    /**
     * Returns nothing; getMyAdsSync is the suspending form that yields a Resource.
     */
    @Override
    public void getMyAds() {
        this.myAccountDelegate.getMyAds();
    }

    /**
     * Declares IOException, so a failure can also surface as a thrown exception instead of a
     * Resource.
     */
    @Override
    @Nullable
    public Object getMyAdsSync(@NotNull Continuation<? super Resource<? extends MyAdsResponse>> continuation) throws IOException {
        return this.myAccountDelegate.getMyAdsSync(continuation);
    }

    /**
     * Both folder and callback may be null and are forwarded without checks.
     */
    @Override
    @NotNull
    public androidx.lifecycle.LiveData<Resource<Conversations>> getMyConversations(@Nullable String folder, @Nullable ConversationCallbacks.ConversationsReceivedCallback callback) {
        return this.messagingDelegate.getMyConversations(folder, callback);
    }

    /**
     * Returns nothing; any result is left to the payment delegate.
     */
    @Override
    public void getMyPaymentOverview() {
        this.p2pPaymentDelegate.getMyPaymentOverview();
    }

    /**
     * Takes no arguments; whether repeated calls share one LiveData is decided by the delegate,
     * not here.
     */
    @Override
    @NotNull
    public androidx.lifecycle.LiveData<Resource<PaymentOptions>> getPaymentOptions() {
        return this.p2pPaymentDelegate.getPaymentOptions();
    }

    @Override
    @NotNull
    public androidx.lifecycle.LiveData<Resource<PaymentProperties>> getPaymentProperties() {
        return this.p2pPaymentDelegate.getPaymentProperties();
    }

    @Override
    @NotNull
    public androidx.lifecycle.LiveData<Resource<PaymentSettings>> getPaymentSettings() {
        return this.p2pPaymentDelegate.getPaymentSettings();
    }

    /**
     * serviceId is a primitive long, so there is nothing to null-check.
     */
    @Override
    @NotNull
    public androidx.lifecycle.LiveData<Resource<ServiceCost>> getServiceCost(long serviceId) {
        return this.p2pPaymentDelegate.getServiceCost(serviceId);
    }

    /**
     * sessionId is an int, as in doSearch; the form data is not returned to the caller.
     */
    @Override
    public void getSyiFormData(int sessionId) {
        this.capiAdDelegate.getSyiFormData(sessionId);
    }

    /**
     * includePhone is forwarded unchanged; nothing is returned.
     */
    @Override
    public void getTrackablePhoneNumber(@NotNull String adId, boolean includePhone) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        this.vipDelegate.getTrackablePhoneNumber(adId, includePhone);
    }

    /**
     * Returns nothing; the name suggests background work, but that is entirely up to
     * profileDelegate.
     */
    @Override
    public void getUserInfoInBackground() {
        this.profileDelegate.getUserInfoInBackground();
    }

    /**
     * Every id and context argument may be null and is forwarded without checks.
     */
    @Override
    @Nullable
    public Object getVipItem(@Nullable String adId, @Nullable String categoryId, @Nullable String query, @Nullable String pageType, @NotNull Continuation<? super ApiResult<CapiAd>> continuation) {
        return this.vipDelegate.getVipItem(adId, categoryId, query, pageType, continuation);
    }

    /**
     * Both ids may be null; the result is a RelevantItemsWrapper inside an ApiResult.
     */
    @Override
    @Nullable
    public Object getVipSimilarAds(@Nullable String adId, @Nullable String categoryId, @NotNull Continuation<? super ApiResult<RelevantItemsWrapper>> continuation) {
        return this.vipDelegate.getVipSimilarAds(adId, categoryId, continuation);
    }

    /**
     * Its result type is nested in MyAccountBffApiImpl, so callers depend on that class.
     */
    @Override
    @Nullable
    public Object iDidNotSellIt(@NotNull String adId, @NotNull Continuation<? super Resource<MyAccountBffApiImpl.NbaOrOrder>> continuation) {
        return this.myAccountDelegate.iDidNotSellIt(adId, continuation);
    }

    /**
     * The LiveData form; initiatePaymentSuspend takes the same id and request but suspends and
     * resolves to a PaymentLinkHolder instead of a String.
     */
    @Override
    @NotNull
    public androidx.lifecycle.LiveData<Resource<String>> initiatePayment(@NotNull String paymentRequestId, @NotNull IssuerPaymentRequest issuerPaymentRequest) {
        Intrinsics.checkNotNullParameter(paymentRequestId, "paymentRequestId");
        Intrinsics.checkNotNullParameter(issuerPaymentRequest, "issuerPaymentRequest");
        return this.p2pPaymentDelegate.initiatePayment(paymentRequestId, issuerPaymentRequest);
    }

    /**
     * Suspending twin of initiatePayment, with no null checks in the facade.
     */
    @Override
    @Nullable
    public Object initiatePaymentSuspend(@NotNull String paymentRequestId, @NotNull IssuerPaymentRequest request, @NotNull Continuation<? super ApiResult<PaymentLinkHolder>> continuation) {
        return this.p2pPaymentDelegate.initiatePaymentSuspend(paymentRequestId, request, continuation);
    }

    /**
     * verificationParameters may be null and is forwarded as is; email, password and callback are
     * checked first.
     */
    @Override
    public void login(@NotNull String email, @NotNull String password, @Nullable VerificationParameters verificationParameters, @NotNull LoginCallback callback) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.authDelegate.login(email, password, verificationParameters, callback);
    }

    /**
     * The outcome is delivered only through markAsShippedCallback.
     */
    @Override
    public void markAsShippedPaymentRequest(@NotNull String paymentRequestId, @NotNull PaymentCallbacks.MarkAsShippedCallback markAsShippedCallback) {
        Intrinsics.checkNotNullParameter(paymentRequestId, "paymentRequestId");
        Intrinsics.checkNotNullParameter(markAsShippedCallback, "markAsShippedCallback");
        this.p2pPaymentDelegate.markAsShippedPaymentRequest(paymentRequestId, markAsShippedCallback);
    }

    /**
     * The outcome is delivered only through markAsReadCallback.
     */
    @Override
    public void markConversationAsRead(@NotNull String conversationId, @NotNull ConversationCallbacks.MarkAsReadCallback markAsReadCallback) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(markAsReadCallback, "markAsReadCallback");
        this.messagingDelegate.markConversationAsRead(conversationId, markAsReadCallback);
    }

    /**
     * Returns nothing and takes no callback.
     */
    @Override
    public void placeBid(@NotNull PlaceBidData placeBidData) {
        Intrinsics.checkNotNullParameter(placeBidData, "placeBidData");
        this.adBidDelegate.placeBid(placeBidData);
    }

    /**
     * The conversation id is passed separately from the Message rather than read from it.
     */
    @Override
    public void postImageAttachment(@NotNull String conversationId, @NotNull Message message, @NotNull ConversationCallbacks.ImageSharedCallback imagePostedCallback) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(imagePostedCallback, "imagePostedCallback");
        this.messagingDelegate.postImageAttachment(conversationId, message, imagePostedCallback);
    }

    /**
     * Blocking call that returns an MpPicture or throws IOException, unlike updateProfileImage,
     * which also yields an MpPicture but suspends.
     */
    @Override
    @NotNull
    public MpPicture postPhotoSync(@NotNull String imageUri) throws IOException {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        return this.capiAdDelegate.postPhotoSync(imageUri);
    }

    /**
     * All four arguments may be null; the result carries no body (ApiResult<Void>).
     */
    @Override
    @Nullable
    public Object postRegisterItemView(@Nullable String adId, @Nullable String categoryId, @Nullable String query, @Nullable String pageType, @NotNull Continuation<? super ApiResult<Void>> continuation) {
        return this.vipDelegate.postRegisterItemView(adId, categoryId, query, pageType, continuation);
    }

    /**
     * The outcome is delivered only through releaseMoneyCallback.
     */
    @Override
    public void releaseMoneyPaymentRequest(@NotNull String paymentRequestId, @NotNull PaymentCallbacks.MoneyReleasedCallback releaseMoneyCallback) {
        Intrinsics.checkNotNullParameter(paymentRequestId, "paymentRequestId");
        Intrinsics.checkNotNullParameter(releaseMoneyCallback, "releaseMoneyCallback");
        this.p2pPaymentDelegate.releaseMoneyPaymentRequest(paymentRequestId, releaseMoneyCallback);
    }

    /**
     * Mirrors addAdsFavorite: the same list type and result, handled by the same delegate.
     */
    @Override
    @NotNull
    public Resource<Unit> removeAdsFavorite(@NotNull List<String> adUrns) {
        Intrinsics.checkNotNullParameter(adUrns, "adUrns");
        return this.favoritesDelegate.removeAdsFavorite(adUrns);
    }

    /**
     * The callback receives a MessageHolder.
     */
    @Override
    public void resetPassword(@NotNull String email, @NotNull ApiCallback<MessageHolder> callback) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.authDelegate.resetPassword(email, callback);
    }

    /**
     * The suspending search that the deprecation note on doSearch points to.
     */
    @Override
    @Nullable
    public Object search(int sessionId, @NotNull SearchParams params, @NotNull Continuation<? super Resource<? extends SearchSession>> continuation) {
        return this.lrpDelegate.search(sessionId, params, continuation);
    }

    /**
     * attachmentIds may be null and is forwarded without a check; the other three arguments are
     * checked.
     */
    @Override
    public void sendMessageForConversation(@NotNull Message message, @Nullable List<String> attachmentIds, @NotNull String conversationId, @NotNull ConversationCallbacks.MessageSentCallback messageSentCallback) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(messageSentCallback, "messageSentCallback");
        this.messagingDelegate.sendMessageForConversation(message, attachmentIds, conversationId, messageSentCallback);
    }

    /**
     * Returns the sent Message as a LiveData and is handled by messagingDelegate, not the payment
     * delegate.
     */
    @Override
    @NotNull
    public androidx.lifecycle.LiveData<Resource<Message>> sendPaymentRequestMessageForConversation(@NotNull Message message, @NotNull String conversationId) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        return this.messagingDelegate.sendPaymentRequestMessageForConversation(message, conversationId);
    }

    /**
     * Unlike login, it takes no verification parameters.
     */
    @Override
    public void silentLogin(@NotNull String email, @NotNull String password, @NotNull LoginCallback callback) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.authDelegate.silentLogin(email, password, callback);
    }

    /**
     * No argument is checked: email and password may be null, and optIn is a primitive.
     */
    @Override
    public void socialCreateAccount(@Nullable String email, @Nullable String password, boolean optIn) {
        this.authDelegate.socialCreateAccount(email, password, optIn);
    }

    /**
     * All four arguments may be null and are forwarded without checks.
     */
    @Override
    public void socialLogin(@Nullable String email, @Nullable String password, @Nullable String socialToken, @Nullable VerificationParameters verificationParameters) {
        this.authDelegate.socialLogin(email, password, socialToken, verificationParameters);
    }

    /**
     * paymentOption may be null; message and itemId are checked.
     */
    @Override
    @NotNull
    public androidx.lifecycle.LiveData<Resource<PaymentProposalResult>> submitPaymentProposal(@NotNull Message message, @NotNull String itemId, @Nullable String paymentOption) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        return this.p2pPaymentDelegate.submitPaymentProposal(message, itemId, paymentOption);
    }

    /**
     * Takes nothing and returns nothing; any stored time is kept by messagingDelegate.
     */
    @Override
    public void syncMessagingServerTime() {
        this.messagingDelegate.syncMessagingServerTime();
    }

    /**
     * accessToken may be null and is forwarded unchanged.
     */
    @Override
    public void synchronousRefreshAccessToken(@Nullable String accessToken) {
        this.authDelegate.synchronousRefreshAccessToken(accessToken);
    }

    /**
     * Both the urn and the update data must be non-null; nothing is returned.
     */
    @Override
    public void updateAd(@NotNull String urn, @NotNull UpdateAdData data) {
        Intrinsics.checkNotNullParameter(urn, "urn");
        Intrinsics.checkNotNullParameter(data, "data");
        this.capiAdDelegate.updateAd(urn, data);
    }

    /**
     * Takes the same request type as createMerchantAccountForBankVerification, but yields a
     * BankAccountUpdatedStatus.
     */
    @Override
    @NotNull
    public androidx.lifecycle.LiveData<Resource<BankAccountUpdatedStatus>> updateBankAccount(@NotNull BankVerificationPaymentRequest bankVerificationPaymentRequest) {
        Intrinsics.checkNotNullParameter(bankVerificationPaymentRequest, "bankVerificationPaymentRequest");
        return this.p2pPaymentDelegate.updateBankAccount(bankVerificationPaymentRequest);
    }

    /**
     * imageUri is a string, as in postPhotoSync, but this path goes to profileDelegate and
     * suspends.
     */
    @Override
    @Nullable
    public Object updateProfileImage(@NotNull String imageUri, @NotNull Continuation<? super ApiResult<MpPicture>> continuation) {
        return this.profileDelegate.updateProfileImage(imageUri, continuation);
    }

    /**
     * Resolves to the same body type it was given, wrapped in an ApiResult.
     */
    @Override
    @Nullable
    public Object updateUserInfo(@NotNull UserInfoUpdateBody updateBody, @NotNull Continuation<? super ApiResult<UserInfoUpdateBody>> continuation) {
        return this.profileDelegate.updateUserInfo(updateBody, continuation);
    }

    /**
     * The boolean is forwarded unchanged; nothing is returned.
     */
    @Override
    public void updateUserLocationSetting(boolean locationEnabled) {
        this.profileDelegate.updateUserLocationSetting(locationEnabled);
    }

    /**
     * Takes a File rather than a URI string and goes to adBidDelegate, not messagingDelegate.
     */
    @Override
    @Nullable
    public Object uploadMessagePhoto(@NotNull File file, @NotNull Continuation<? super ApiResult<UploadedImage>> continuation) {
        return this.adBidDelegate.uploadMessagePhoto(file, continuation);
    }
}
