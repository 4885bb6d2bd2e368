/*
 * Implements NewApi by turning each operation into a Retrofit call on one of two lazily built
 * services and routing the outcome back to the caller. Every call goes through the private
 * enqueueRequest, which can register the call under a tag in cancellableRequests so a newer
 * request with the same tag cancels the older one, and which maps Retrofit's onResponse/onFailure
 * onto a Listener or ErrorListener. Depending on the method, results reach callers as a
 * MutableLiveData holding a loading, success or error Resource, as a caller-supplied callback, or
 * as an EventBus event, often sticky. Conversation and message lists use a second client with a 10
 * MiB disk cache and an interceptor that falls back to cached responses; every other call uses the
 * plain client.
 */
package nl.brisabex.android.mpapi;

import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import nl.brisabex.android.CurlInterceptorUtil;
import com.evtetec.android.core.networking.CurrentApiConfig;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.activity.vip.asq.ConversationCreatedEvent;
import nl.brisabex.android.apis.ErrorListener;
import nl.brisabex.android.apis.Listener;
import com.evtetec.android.core.networking.MpNetworkError;
import nl.brisabex.android.capi.CompleteAdDataListener;
import nl.brisabex.android.capi.Mapper;
import nl.brisabex.android.capi.MpVolleyErrorListener;
import nl.brisabex.android.capi.json.BannerMetricsData;
import nl.brisabex.android.capi.json.NotificationEventChange;
import nl.brisabex.android.capi.json.ScoredReviews;
import nl.brisabex.android.chat.ConversationSource;
import nl.brisabex.android.chat.payment.PaymentDataSource;
import nl.brisabex.android.chat.payment.PaymentStateFlowController;
import nl.brisabex.android.datamodel.CallTrackingResponse;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.resource.Resource;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.datamodel.chat.ChatImage;
import nl.brisabex.android.datamodel.chat.Conversation;
import nl.brisabex.android.datamodel.chat.ConversationCreated;
import nl.brisabex.android.datamodel.chat.Conversations;
import nl.brisabex.android.datamodel.chat.CreateConversation;
import nl.brisabex.android.datamodel.chat.DateTime;
import nl.brisabex.android.datamodel.chat.ExistingConversation;
import nl.brisabex.android.datamodel.chat.Message;
import nl.brisabex.android.datamodel.chat.Messages;
import nl.brisabex.android.datamodel.chat.json.PostDeleteConversations;
import nl.brisabex.android.datamodel.chat.json.PostMessage;
import nl.brisabex.android.datamodel.chat.payment.BankAccountUpdatedStatus;
import nl.brisabex.android.datamodel.chat.payment.Buyer;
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
import nl.brisabex.android.datamodel.chat.payment.PaymentStatus;
import nl.brisabex.android.datamodel.chat.payment.PostPaymentMessage;
import nl.brisabex.android.datamodel.chat.payment.Seller;
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost;
import nl.brisabex.android.datamodel.chat.payment.kyc.BankVerificationPaymentRequest;
import nl.brisabex.android.datamodel.chat.payment.kyc.RecoveryPhoneNumber;
import nl.brisabex.android.datamodel.chat.payment.kyc.VerificationCode;
import nl.brisabex.android.datamodel.newapi.EmailNotifications;
import nl.brisabex.android.datamodel.newapi.PostNlPrepareShipmentResponse;
import nl.brisabex.android.event.CallTrackingOverrideReceivedEvent;
import nl.brisabex.android.event.PostNLCatalogReceivedEvent;
import nl.brisabex.android.event.PostNlPrepareShipmentResponseEvent;
import nl.brisabex.android.event.ScoredReviewsDataEvent;
import nl.brisabex.android.event.chat.payment.MerchantAccountCreatedEvent;
import nl.brisabex.android.event.chat.payment.MyKycStateReceivedEvent;
import nl.brisabex.android.event.chat.payment.MyPaymentOverviewEvent;
import nl.brisabex.android.event.chat.payment.kyc.PhoneNumberPostedEvent;
import nl.brisabex.android.event.chat.payment.kyc.ResendVerificationCodeEvent;
import nl.brisabex.android.event.chat.payment.kyc.VerifyTwoFactorCodeEvent;
import nl.brisabex.android.mpapi.postnl.PostNLCatalog;
import nl.brisabex.android.service.MyChatsController;
import nl.brisabex.android.utils.MediaStoreController;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import unnamed.LocationProvider;

public class NewApiImpl implements NewApi {

    /**
     * Service backed by the disk-cached client; built on first use by getApiCacheService. Only
     * getMyConversations and getMessagesForConversation use it.
     */
    private NewApiService newApiCacheService;
    /**
     * Service backed by the client without cache or fallback interceptor; built on first use by
     * getApiService and used by every other request here.
     */
    private NewApiService newApiService;

    public final static String MEDIA_TYPE_JSON = "application/json; charset=utf-8";
    /**
     * Both conversation endpoints here ask for offset 0 with this size, so at most the first 100
     * conversations are fetched per call.
     */
    private static final int CONVERSATIONS_PAGE_SIZE = 100;
    private static final int messagesPageSize = 100;
    /**
     * A null tag makes enqueueRequest skip cancellableRequests entirely, so such calls are never
     * cancelled by later ones.
     */
    private static final String NO_CANCEL_TAG = null;
    /**
     * Both getMyKycState overloads use this tag, so a request from one overload cancels a request
     * still running from the other.
     */
    private static final String GET_KYC_STATE_TAG = "kycStateTag";
    /**
     * getPostNLCatalog uses this tag to detect a catalog request already in flight rather than to
     * cancel it.
     */
    private static final String POSTNL_TAG = "postNLTag";
    /**
     * A single fixed tag for all ads, so asking for reviews of a second ad cancels the
     * still-running request for the first one.
     */
    private static final String SCORED_REVIEWS_TAG = "scoredReviews";

    /**
     * Maps a tag to the newest call started with it. Retrofit callbacks and callers may touch it
     * from different threads, hence the concurrent map; it rejects null keys, which is why
     * untagged calls never reach it.
     */
    private Map<String, Call<?>> cancellableRequests = new ConcurrentHashMap<>();

    // Serves cached responses when offline or when the network request fails
    private static final Interceptor REWRITE_CACHE_CONTROL = chain -> {

        Request request = chain.request();
        // hasAConnection is checked per request. With no connection the request is rewritten to
        // FORCE_CACHE, which in OkHttp answers from the cache or returns a 504 without touching
        // the network.
        if(!MpApplication.hasAConnection()) {
            request = forceRequestToGetFromCache(request);
        }
        try {
            // An IOException thrown here, such as a dropped connection, is not caught, so it
            // reaches the call's onFailure without the cache fallback below.
            Response response = chain.proceed(request);
            boolean requestNotSuccessful = !response.isSuccessful();
            // The failed response is closed so its body and connection are released before the
            // interceptor proceeds a second time on the same chain.
            if(requestNotSuccessful) response.close();
            // Any non-2xx response is replaced by a cache-only retry, which returns the stored
            // copy or a 504. When already offline the request was forced to cache, so a miss
            // simply repeats the same cache lookup.
            return requestNotSuccessful ? chain.proceed(forceRequestToGetFromCache(request)) : response;

        } catch (IllegalArgumentException e) {
            // Turning the unchecked exception into an IOException lets OkHttp and Retrofit treat
            // it as an ordinary call failure delivered to onFailure.
            throw new IOException("Corrupted Cache in Interceptor");
        }
    };

    private static Request forceRequestToGetFromCache(Request request) {
        return request.newBuilder().removeHeader("Pragma").cacheControl(CacheControl.FORCE_CACHE).build();
    }

    /**
     * Builds the cached service. The interceptor and the cache must be added to the builder before
     * getRetrofitBuilder calls build, because the built client is fixed after that.
     */
    private void createCacheService() {
        OkHttpClient.Builder httpClientBuilder = getOkHttpClientBuilder();
        // Application interceptors run in the order added, so this fallback runs after
        // NewApiInterceptor and the curl interceptor and sees the request they produced; its
        // second proceed passes through them again.
        httpClientBuilder.addInterceptor(REWRITE_CACHE_CONTROL);
        setCacheFileForBuilder(httpClientBuilder);
        newApiCacheService = getNewApiServiceFromBuilder(getRetrofitBuilder(httpClientBuilder));
    }

    /**
     * Each service gets its own OkHttpClient from a fresh builder, so the plain service has no
     * cache directory and no fallback interceptor.
     */
    private void createServices() {
        newApiService = getNewApiServiceFromBuilder(getRetrofitBuilder(getOkHttpClientBuilder()));
    }

    /**
     * Untagged variant: the call is never recorded in cancellableRequests and cannot be cancelled
     * by a later request.
     */
    private <T> void enqueueRequest(Call<T> call, Listener<T> listener, ErrorListener errorListener) {
        enqueueRequest(call, listener, errorListener, NO_CANCEL_TAG);
    }

    /**
     * Lazy creation; the endpoint and cache directory are read the first time the service is
     * needed and reused afterwards.
     */
    private NewApiService getApiCacheService() {
        if(newApiCacheService == null) createCacheService();
        return newApiCacheService;
    }


    private NewApiService getNewApiServiceFromBuilder(Retrofit.Builder builder) {
        // Retrofit rejects a base URL that does not end in "/", so one is appended to the
        // configured endpoint. The endpoint is read only when the service is built, so a later
        // configuration change does not affect an already built service.
        return builder.baseUrl(CurrentApiConfig.INSTANCE.getApiConfig().getNewApiEndPoint() + "/")
                .build()
                .create(NewApiService.class);
    }

    private NotificationEventChange getNotificationEventChange(String deviceToken, ArrayList<String> events) {
        NotificationEventChange eventChange = new NotificationEventChange();
        eventChange.deviceToken = deviceToken;
        // A null events list is sent as an empty list so the request body always carries an events
        // array.
        eventChange.events = events != null ? events : new ArrayList<String>();
        return eventChange;
    }

    private OkHttpClient.Builder getOkHttpClientBuilder() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // 30-second read and connect timeouts apply to both services, since both start from this
        // builder.
        httpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.addInterceptor(new NewApiInterceptor());
        // OkHttp consults the authenticator when a response asks for authentication (HTTP 401),
        // separately from the interceptor that handles outgoing requests.
        httpClientBuilder.authenticator(new NewApiAuthenticator());
        CurlInterceptorUtil.addInterceptorTo(httpClientBuilder);
        return httpClientBuilder;
    }

    private Retrofit.Builder getRetrofitBuilder(OkHttpClient.Builder httpClientBuilder) {
        return new Retrofit.Builder()
                .addConverterFactory(JacksonConverterFactory.create(Mapper.getCamelCase()))
                .callFactory(httpClientBuilder.build());
    }

    private void setCacheFileForBuilder(OkHttpClient.Builder httpClientBuilder) {
        File cacheFile = new File(MpApplication.getAppContext().getCacheDir(), "messagingResponse");
        // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB limit for the "messagingResponse" directory
        // inside the app cache dir.
        httpClientBuilder.cache(new Cache(cacheFile, 10485760L));
    }

    @Override
    public NewApiService getApiService() {
        if(newApiService == null) createServices();
        return newApiService;
    }

    @Override
    public void resetForDebug() {
        //nothing to do
    }

    @Override
    public LiveData<Resource<ConversationCreated>> createConversation(CreateConversation createConversation) {
        // The LiveData holds loading synchronously before the request starts, so an observer
        // attached right away sees loading first.
        MutableLiveData<Resource<ConversationCreated>> conversationCreated = new MutableLiveData<>();
        conversationCreated.setValue(Resource.loading());
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                // Both the EventBus event and the LiveData carry the outcome; the event is keyed
                // by the item id so subscribers can tell which item's conversation failed or
                // succeeded.
                EventBus.getDefault().post(new ConversationCreatedEvent(createConversation.getItemId()).setError(mpNetworkError.getMessage()));
                conversationCreated.setValue(Resource.error(mpNetworkError.getMessage(), null));
            }};
        Listener<ConversationCreated> listener = created -> {
            EventBus.getDefault().post(new ConversationCreatedEvent(createConversation.getItemId()));
            conversationCreated.setValue(Resource.success(created));
        };
        // Retrofit on Android delivers callbacks on the main thread by default, which is what
        // allows setValue inside the listeners rather than postValue.
        enqueueRequest(getApiService().createConversation(createConversation), listener, errorListener);
        return conversationCreated;
    }

    @Override
    public void createMerchantAccount() {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                // Sticky posts keep the last MerchantAccountCreatedEvent on the bus, so a
                // subscriber that registers after the response still receives it.
                EventBus.getDefault().postSticky(new MerchantAccountCreatedEvent().setError(mpNetworkError));
            }};
        Listener<MerchantAccountStatus> listener = status -> EventBus.getDefault().postSticky(new MerchantAccountCreatedEvent().setMerchantAccountStatus(status));
        enqueueRequest(getApiService().createMerchantAccount(), listener, errorListener);
    }

    @Override
    public LiveData<Resource<MerchantAccountStatus>> createMerchantAccountForBankVerification(BankVerificationPaymentRequest request) {
        // Same flow as createMerchantAccount but reports through LiveData instead of a sticky
        // event.
        MutableLiveData<Resource<MerchantAccountStatus>> merchantAccountStatus = new MutableLiveData<>();
        merchantAccountStatus.setValue(Resource.loading());
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                merchantAccountStatus.setValue(Resource.error(mpNetworkError.getMessage(), null));
            }};
        Listener<MerchantAccountStatus> listener = status -> merchantAccountStatus.setValue(Resource.success(status));
        enqueueRequest(getApiService().createMerchantAccountForBankVerification(request), listener, errorListener);
        return merchantAccountStatus;
    }

    @Override
    public void getMyKycState(String mpReferenceId, String email, PaymentStateFlowController.PaymentStateScreen currentPaymentScreen) {
        // The reference id, email and current payment screen are not sent to the server; they are
        // captured here and copied into the event so its subscriber can resume the flow it came
        // from.
        Listener<KycState> listener = kycState -> EventBus.getDefault().postSticky(new MyKycStateReceivedEvent().setMyKycState(kycState, mpReferenceId, email, currentPaymentScreen));
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                EventBus.getDefault().postSticky(new MyKycStateReceivedEvent().setError(mpNetworkError));
            }};
        // Tagged, so a repeated KYC request cancels the older one; the cancelled call's onFailure
        // returns early and posts no event.
        enqueueRequest(getApiService().getMyKycState(), listener, errorListener, GET_KYC_STATE_TAG);
    }

    @Override
    public void getMyPaymentOverview() {
        // Result and error both go out as sticky MyPaymentOverviewEvent instances, so the last
        // outcome stays available to late subscribers.
        Listener<MyPaymentOverview> listener = myPaymentOverview -> EventBus.getDefault().postSticky(new MyPaymentOverviewEvent().setMyPaymentOverview(myPaymentOverview));
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                EventBus.getDefault().postSticky(new MyPaymentOverviewEvent().setError(mpNetworkError));
            }};
        enqueueRequest(getApiService().getMyPaymentOverview(), listener, errorListener);
    }

    @Override
    public LiveData<Resource<ServiceCost>> getServiceCost(long itemId) {
        MutableLiveData<Resource<ServiceCost>> serviceCost = new MutableLiveData<>();
        serviceCost.setValue(Resource.loading());
        // The LiveData keeps loading until exactly one of the listeners replaces it with success
        // or error.
        Listener<ServiceCost> listener = serviceCost1 -> serviceCost.setValue(Resource.success(serviceCost1));
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                serviceCost.setValue(Resource.error(mpNetworkError.getMessage(), null));
            }
        };
        enqueueRequest(getApiService().getServiceCost(itemId), listener, errorListener);
        return serviceCost;
    }

    @Override
    public LiveData<Resource<PaymentOptions>> getPaymentOptions() {
        MutableLiveData<Resource<PaymentOptions>> paymentOptions = new MutableLiveData<>();
        paymentOptions.setValue(Resource.loading());
        Listener<PaymentOptions> listener = paymentOptions1 -> paymentOptions.setValue(Resource.success(paymentOptions1));
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                paymentOptions.setValue(Resource.error(mpNetworkError.getMessage(), null));
            }
        };
        enqueueRequest(getApiService().getPaymentOptions(), listener, errorListener);
        return paymentOptions;
    }

    @Override
    public LiveData<Resource<PaymentProperties>> getPaymentProperties() {
        MutableLiveData<Resource<PaymentProperties>> paymentProperties = new MutableLiveData<>();
        paymentProperties.setValue(Resource.loading());
        Listener<PaymentProperties> listener = paymentProperties1 -> {
            // The chats controller is updated before the LiveData fires, so an observer that reads
            // the controller in response already sees the new properties.
            MpApplication.getInstance().getMyChatsController().setPaymentProperties(paymentProperties1);
            paymentProperties.setValue(Resource.success(paymentProperties1));
        };
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                paymentProperties.setValue(Resource.error(mpNetworkError.getMessage(), null));
            }
        };
        enqueueRequest(getApiService().getPaymentProperties(), listener, errorListener);
        return paymentProperties;
    }

    @Override
    public void getPaymentRequest(String paymentRequestId, PaymentDataSource.PaymentRequestCallback paymentRequestCallback) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                paymentRequestCallback.onErrorCallback();
            }};
        Listener<PaymentRequest> listener = paymentRequestCallback::onPaymentRequestLoaded;
        enqueueRequest(getApiService().getPaymentRequest(paymentRequestId), listener, errorListener);
    }

    @Override
    public LiveData<Resource<PaymentRequest>> getPaymentRequest(String paymentRequestId) {
        MutableLiveData<Resource<PaymentRequest>> paymentRequest = new MutableLiveData<>();
        paymentRequest.setValue(Resource.loading());
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                paymentRequest.setValue(Resource.error(mpNetworkError.getMessage(), null));
            }};
        Listener<PaymentRequest> listener = paymentRequest1 -> paymentRequest.setValue(Resource.success(paymentRequest1));
        enqueueRequest(getApiService().getPaymentRequest(paymentRequestId), listener, errorListener);
        return paymentRequest;
    }

    @Override
    public LiveData<Resource<String>> initPaymentOptions(String paymentRequestId, IssuerPaymentRequest request) {
        MutableLiveData<Resource<String>> issuerPaymentLink = new MutableLiveData<>();
        issuerPaymentLink.setValue(Resource.loading());
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                issuerPaymentLink.setValue(Resource.error(mpNetworkError.getMessage(), null));
            }};
        Listener<IssuerPaymentLink> listener = response -> {
            // A 2xx response without a payment link is reported as an error with a null message,
            // so observers only see success with a usable link.
            if(response != null && response.paymentLink != null) {
                issuerPaymentLink.setValue(Resource.success(response.paymentLink));
            } else {

                issuerPaymentLink.setValue(Resource.error( null, null));
            }

        };
        // The more specific type is checked first so requests that include an address go to the
        // shipping endpoint; every other IssuerPaymentRequest goes to the plain init endpoint.
        if(request instanceof IssuerPaymentRequestWithAddress) {
            enqueueRequest(getApiService().initPaymentWithShippingAddress(paymentRequestId, (IssuerPaymentRequestWithAddress) request),
                    listener, errorListener);
        } else {
            enqueueRequest(getApiService().initPayment(paymentRequestId, request),
                    listener, errorListener);
        }
        return issuerPaymentLink;
    }

    @Override
    public LiveData<Resource<Message>> sendPaymentProposalMessageForConversation(Message message, String conversationId) {
        MutableLiveData<Resource<Message>> paymentMessage = new MutableLiveData<>();
        paymentMessage.setValue(Resource.loading());
        // The caller's Message is mutated in place: on success it is marked sent, takes the server
        // id, and its proposal attachment receives the proposal id returned by the server.
        Listener<PaymentProposalReference> listener = reference -> {
            message.failedToSend = false;
            message.sendingStatus = Message.SendingStatus.SENT;
            message.id = reference.getId();
            message.attachment.paymentProposal.setPaymentProposalId(reference.getPaymentProposalId());
            paymentMessage.setValue(Resource.success(message));
        };
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                message.failedToSend = true;
                // The same Message object is returned as the error Resource's data with
                // failedToSend set, so the caller can keep showing it as failed.
                paymentMessage.setValue(Resource.error(mpNetworkError.getMessage(), message));
            }};
        enqueueRequest(getApiService().sendPaymentProposalMessage(conversationId, new PostPaymentMessage(message.text, message.attachment)),
                listener, errorListener);
        return paymentMessage;
    }

    @Override
    public LiveData<Resource<Message>> sendPaymentRequestMessageForConversation(Message message, String conversationId) {
        MutableLiveData<Resource<Message>> paymentMessage = new MutableLiveData<>();
        paymentMessage.setValue(Resource.loading());
        Listener<PaymentReference> listener = reference -> {
            message.failedToSend = false;
            message.sendingStatus = Message.SendingStatus.SENT;
            message.id = reference.id;
            // Unlike the proposal variant, the server's payment request id is written directly
            // into the attachment's paymentRequest field.
            message.attachment.paymentRequest.paymentRequestId = reference.paymentRequestId;
            paymentMessage.setValue(Resource.success(message));
        };
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                message.failedToSend = true;
                paymentMessage.setValue(Resource.error(mpNetworkError.getMessage(), message));
            }};
        enqueueRequest(getApiService().sendPaymentMessage(conversationId, new PostPaymentMessage(message.text, message.attachment)),
                listener, errorListener);
        return paymentMessage;
    }

    @Override
    public void syncMessagingServerTime() {
        Listener<DateTime> listener = dateTime -> {
            MyChatsController controller = MpApplication.getInstance().getMyChatsController();
            // Stores local minus server time in milliseconds; for example a local clock of
            // 1,000,500 against a server time of 1,000,000 stores 500.
            controller.setServerTimeValue(System.currentTimeMillis() - dateTime.dateTime.getTime());
            // Cached payment statuses are rewritten through the controller's server-time
            // conversion only after the new offset has been set.
            updatePaymentStatusCacheDate(controller);
        };
        // No error listener, so a failed time sync is dropped silently and the previous offset
        // stays in place.
        enqueueRequest(getApiService().getMessagesServerDateTime(), listener, null);
    }

    @Override
    public void trackBannerMetric(BannerMetricsData metricsData) {
        // The metrics endpoint comes from a separate config value, so a full URL with the platform
        // query is passed instead of relying on the service's base URL. Both listeners are null,
        // making this fire-and-forget.
        enqueueRequest(getApiService().postBannerMetric(CurrentApiConfig.INSTANCE.getApiConfig().getMetricsEndPoint() + "/display?platform=Android",
                        metricsData, MpDataModel.getPureAppVersion()),null, null);
    }

    @Override
    public void registerForEmailNotification(String deviceToken, ArrayList<String> events) {
        // Nothing is sent without a device token or a logged-in user; callers receive no signal in
        // that case.
        if(!TextUtils.isEmpty(deviceToken) && MpDataModel.isUserLoggedIn()) {
            NotificationEventChange eventChange = getNotificationEventChange(deviceToken, events);
            enqueueRequest(getApiService().registerForEmailNotifications(eventChange), null, null);
        }
    }

    @Override
    public void registerForPushNotification(String deviceToken, ArrayList<String> events) {
        // Same guard and payload as the email registration, sent to the push registration
        // endpoint.
        if(!TextUtils.isEmpty(deviceToken) && MpDataModel.isUserLoggedIn()) {
            NotificationEventChange eventChange = getNotificationEventChange(deviceToken, events);
            enqueueRequest(getApiService().registerForPushNotifications(eventChange), null, null);
        }
    }

    @Override
    public void releasePaymentForEscrowPaymentRequest(String paymentRequestId, PaymentDataSource.ReleaseMoneyCallback releaseMoneyCallback) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                releaseMoneyCallback.onErrorCallback();
            }};
        // The body type is Void, so success is signalled only through the callback with no data.
        Listener<Void> listener = aVoid -> releaseMoneyCallback.onMoneyReleased();
        enqueueRequest(getApiService().releasePaymentForEscrowPaymentRequest(paymentRequestId), listener, errorListener);
    }

    @Override
    public void markAsShippedForEscrowPaymentRequest(String paymentRequestId, PaymentDataSource.MarkAsShippedCallback markAsShippedCallback) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                markAsShippedCallback.onErrorCallback();
            }};
        Listener<Void> listener = aVoid -> markAsShippedCallback.onMarkAsShippedComplete();
        enqueueRequest(getApiService().markAsShippedForEscrowPaymentRequest(paymentRequestId), listener, errorListener);
    }

    @Override
    public void submitDisputeByBuyer(String paymentRequestId, Buyer buyer, PaymentDataSource.SubmitDisputeCallback submitDisputeCallback) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                submitDisputeCallback.onErrorCallback();
            }};
        Listener<Void> listener = aVoid -> submitDisputeCallback.onDisputeSubmitted();
        // DisputeUser carries either a buyer or a seller; the buyer variant leaves the seller slot
        // null and the seller variant below does the reverse.
        enqueueRequest(getApiService().submitDisputeByBuyer(paymentRequestId, new DisputeUser(buyer, null)), listener, errorListener);
    }

    @Override
    public void submitDisputeBySeller(String paymentRequestId, Seller seller, PaymentDataSource.SubmitDisputeCallback submitDisputeCallback) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                submitDisputeCallback.onErrorCallback();
            }};
        Listener<Void> listener = aVoid -> submitDisputeCallback.onDisputeSubmitted();
        enqueueRequest(getApiService().submitDisputeInfoBySeller(paymentRequestId, new DisputeUser(null, seller)), listener, errorListener);
    }

    @Override
    public void setEscrowExplanationViewed(PaymentDataSource.EscrowExplanationSeenCallback escrowExplanationSeenCallback) {
        Listener<Void> listener = aVoid -> {
            // The callback may be null; the request is still sent and its outcome is just not
            // reported.
            if(escrowExplanationSeenCallback != null) {
                escrowExplanationSeenCallback.onEscrowExplanationSeen();
            }
        };
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                if(escrowExplanationSeenCallback != null) {
                    escrowExplanationSeenCallback.onErrorCallback();
                }
            }};
        enqueueRequest(getApiService().setEscrowOnboardingViewed(), listener, errorListener);
    }

    /**
     * Rewrites the modification date of every cached PaymentStatus using the controller's
     * getCurrentServerTime; each status is updated in place and the same object is written back
     * into its entry.
     */
    private void updatePaymentStatusCacheDate(@NotNull MyChatsController controller) {
        if(controller.getPaymentStatusCache() != null) {
            for(Map.Entry<String, PaymentStatus> entry : controller.getPaymentStatusCache().entrySet()) {
                PaymentStatus status = entry.getValue();
                // getModificationDate must be non-null for every cached entry, since getTime is
                // called on it directly.
                status.setModificationDate(new Date(controller.getCurrentServerTime((entry.getValue().getModificationDate()).getTime())));
                entry.setValue(status);
            }
        }
    }

    @Override
    public LiveData<Resource<Conversations>> getMyConversations(String tag, @Nullable ConversationSource.ConversationsReceivedCallback callback) {
        // Unlike most LiveData methods here no loading value is set, so the LiveData holds no
        // value until the response or error arrives.
        MutableLiveData<Resource<Conversations>> conversations = new MutableLiveData<>();
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                conversations.setValue(Resource.error(mpNetworkError.getMessage(), null));
                if(callback != null) {
                    callback.onErrorCallback(mpNetworkError);
                }
            }};
        Listener<Conversations> listener = conversations1 -> {
            conversations.setValue(Resource.success(conversations1));
            if(callback != null && conversations1 != null) {
                callback.onConversationsReceived(conversations1);
            }
        };
        Location location = KoinJavaComponent.<LocationProvider>get(LocationProvider.class).getLocation();
        // Latitude and longitude are sent as null when the location provider has no location yet.
        Double longitude = location != null ? location.getLongitude() : null;
        Double latitude = location != null ? location.getLatitude() : null;
        // Uses the cached service, so an offline or failing request can still return the last
        // stored conversation list. The caller-supplied tag lets a newer refresh cancel an older
        // one.
        enqueueRequest(getApiCacheService().getMyConversations(0, CONVERSATIONS_PAGE_SIZE, longitude, latitude),
                listener, errorListener, tag);
        return conversations;
    }

    @Override
    public LiveData<Resource<Messages>> getMessagesForConversation(String conversationId, int offset,
                                                                   boolean showAdvertisementMessage, String tag,
                                                                   @Nullable ConversationSource.MessagesReceivedCallback callback) {
        MutableLiveData<Resource<Messages>> messages = new MutableLiveData<>();
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                messages.setValue(Resource.error(mpNetworkError.getMessage(), null));
                if(callback != null) {
                    callback.onErrorCallback(mpNetworkError);
                }
            }};
        Listener<Messages> listener = response -> {
            messages.setValue(Resource.success(response));
            if(callback != null) {
                callback.onMessagesReceived(response);
            }
        };
        // The type string is passed only when showAdvertisementMessage is false; with true, null
        // is passed for that parameter.
        String messageType = showAdvertisementMessage ? null : "mp:advertisement";
        enqueueRequest(getApiCacheService()
                .getMessagesForConversation(conversationId, offset, messagesPageSize, messageType), listener, errorListener, tag);
        return messages;
    }

    @Override
    public void postImageAttachment(String itemId, Message message, ConversationSource.ImagePostedCallback callback) {
        // With an empty item id the method returns without calling the callback, so the caller
        // gets neither success nor error.
        if(TextUtils.isEmpty(itemId)) {
            return;
        }
        final String file = message.attachment.image.localImageUri;
        // localImageUri is parsed as a Uri to choose how the image bytes are read: MediaStore URIs
        // through the ContentResolver, anything else as a plain file path.
        boolean isMediaStoreUri = MediaStoreController.isMediaStoreUri(Uri.parse(file));
        ErrorListener errorListener = callback::onErrorCallback;
        Listener<ChatImage> listener = image -> {
            message.id = image.id;
            message.attachment.image.mediaId = image.mediaId;
            callback.onImageShared(message);
        };
        RequestBody requestFile =
                new RequestBody() {
                    @Override
                    @Nullable
                    public MediaType contentType() {
                        return MediaType.parse("multipart/form-data");
                    }

                    @Override
                    public void writeTo(@NotNull BufferedSink sink) throws IOException {
                        // The stream is opened inside writeTo rather than up front, so each time
                        // OkHttp writes the body, for example on a retry, a fresh stream is read
                        // and closed.
                        try (InputStream inputStream = MpApplication.getAppContext().getContentResolver().openInputStream(Uri.parse(file))) {
                            // A null stream from the resolver writes an empty body instead of
                            // failing the upload. contentLength is not overridden, so OkHttp
                            // treats the length as unknown (-1).
                            if(inputStream != null) {
                                //noinspection ConstantConditions
                                sink.writeAll(Okio.source(inputStream));
                            }
                        }
                    }
                };
        RequestBody normalRequestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), new File(file));
        // Both bodies are constructed but only one is used; creating the File-based body does not
        // read the file, so an unused one costs nothing.
        RequestBody image = isMediaStoreUri ? requestFile : normalRequestFile;
        // The description part is always sent, as an empty string.
        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "");
        enqueueRequest(getApiService().postImageAttachment(itemId, description, image),listener, errorListener);
    }

    @Override
    public void sendMessageForConversation(Message message, @Nullable List<String> imageIds, String conversationId,
                                           @NonNull ConversationSource.MessageSentCallback messageSentCallback) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
                    @Override
                    public void customErrorHandler(MpNetworkError mpNetworkError) {
                        messageSentCallback.onErrorCallback(mpNetworkError);
                    }};
        // The callback receives the caller's Message unchanged, since the endpoint returns no body
        // and the image ids are sent only in the request.
        Listener<Void> listener = aVoid -> messageSentCallback.onMessageSent(message);

        enqueueRequest(getApiService().sendMessage(conversationId, new PostMessage(message.text, imageIds)),
                listener, errorListener);
    }

    @Override
    public void deleteConversations(List<String> conversationIds, ConversationSource.ConversationsDeletedCallback conversationsDeletedCallback) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                conversationsDeletedCallback.onErrorCallback(mpNetworkError);
            }};
        // The response is the first page of conversations (offset 0, size 100) after deletion,
        // handed straight to the callback.
        Listener<Conversations> listener = conversations -> conversationsDeletedCallback.onConversationsDeleted(conversations);
        PostDeleteConversations conversations = new PostDeleteConversations(conversationIds);
        enqueueRequest(getApiService().deleteConversations(conversations, 0, CONVERSATIONS_PAGE_SIZE),
                listener, errorListener);
    }

    @Override
    public void markConversationAsRead(String conversationId, @NonNull ConversationSource.MarkAsReadCallback markAsReadCallback) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                markAsReadCallback.onErrorCallback(mpNetworkError);
            }
        };
        // The returned Conversation is ignored; only the fact of success reaches the callback.
        Listener<Conversation> listener = conversation -> markAsReadCallback.onMarkAsRead();
        enqueueRequest(getApiService().markAsRead(conversationId),
                listener, errorListener);
    }

    @Override
    public void cancelPaymentRequest(Message message, ConversationSource.CancelPaymentRequestCallback cancelPaymentRequestCallback) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                cancelPaymentRequestCallback.onErrorCallback(mpNetworkError);
            }};
        Listener<Void> listener = aVoid -> {
            // The local status becomes CANCELLED only after the server confirms; on error the
            // attachment is left as it was.
            message.attachment.paymentRequest.setStatus(PaymentRequest.PaymentRequestState.CANCELLED.name());
            cancelPaymentRequestCallback.onPaymentMessageCancelled(message);
        };
        enqueueRequest(getApiService().cancelPaymentRequest(message.attachment.paymentRequest.paymentRequestId),
                listener, errorListener);
    }

    @Override
    public LiveData<Resource<String>> reportConversation(String conversationId, String userName) {
        MutableLiveData<Resource<String>> conversationReported = new MutableLiveData<>();
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                // The user name is returned as data in both outcomes so the observer can name who
                // was reported even on failure.
                conversationReported.setValue(Resource.error(mpNetworkError.getMessage(), userName));
            }};
        Listener<Void> listener = aVoid -> conversationReported.setValue(Resource.success(userName));
        enqueueRequest(getApiService().reportConversation(conversationId), listener, errorListener);
        return conversationReported;
    }

    @Override
    public void requestResendCodeForTwoFactorVerification() {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                // Success and failure post the same sticky event type, told apart only by whether
                // an error is set.
                EventBus.getDefault().postSticky(new ResendVerificationCodeEvent().setNewApiError(mpNetworkError));
            }};
        Listener<Void> listener = aVoid -> EventBus.getDefault().postSticky(new ResendVerificationCodeEvent());
        enqueueRequest(getApiService().requestResendCodeForTwoFactorVerification(), listener, errorListener);
    }

    @Override
    public void sendPhoneNumberForTwoFactorVerification(RecoveryPhoneNumber recoveryPhoneNumber) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                // The phone number is echoed in both events so the subscriber knows which number
                // the result refers to.
                EventBus.getDefault().postSticky(new PhoneNumberPostedEvent().setPhoneNumber(recoveryPhoneNumber.recoveryPhoneNumber).setNewApiError(mpNetworkError));
            }};
        Listener<Void> listener = aVoid -> EventBus.getDefault().postSticky(new PhoneNumberPostedEvent().setPhoneNumber(recoveryPhoneNumber.recoveryPhoneNumber));
        enqueueRequest(getApiService().sendPhoneNumberForTwoFactorVerification(recoveryPhoneNumber), listener, errorListener);
    }

    @Override
    public void verifyCodeForTwoFactorVerification(VerificationCode verificationCode) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                EventBus.getDefault().postSticky(new VerifyTwoFactorCodeEvent().setNewApiError(mpNetworkError));
            }};
        Listener<Void> listener = aVoid -> EventBus.getDefault().postSticky(new VerifyTwoFactorCodeEvent());
        enqueueRequest(getApiService().verifyCodeForTwoFactorVerification(verificationCode), listener, errorListener);
    }

    @Override
    public void postNlPrepareShipment(String conversationId, boolean retry) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                // Non-sticky posts: a subscriber registered after the response arrives misses the
                // event.
                EventBus.getDefault().post(new PostNlPrepareShipmentResponseEvent().setError(mpNetworkError));
            }
        };
        // Only the URL from the response is forwarded in the event.
        Listener<PostNlPrepareShipmentResponse> listener = response -> EventBus.getDefault().post(new PostNlPrepareShipmentResponseEvent().setUrl(response.url));
        enqueueRequest(getApiService().getPostNlPrepareShipment(conversationId, retry), listener, errorListener);
    }

    @Override
    public LiveData<Resource<ExistingConversation>> getExistingConversation(String itemId) {
        MutableLiveData<Resource<ExistingConversation>> existingConversation = new MutableLiveData<>();
        // Loading is set synchronously, so an observer attached immediately sees it before the
        // result.
        existingConversation.setValue(Resource.loading());
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                existingConversation.setValue(Resource.error(mpNetworkError.getMessage(), null));
            }};
        Listener<ExistingConversation> listener = conversation -> existingConversation.setValue(Resource.success(conversation));
        enqueueRequest(getApiService().getExistingConversation(itemId), listener, errorListener);
        return existingConversation;
    }

    @Override
    public LiveData<Resource<BankAccountUpdatedStatus>> updateBankAccount(BankVerificationPaymentRequest bankVerificationPaymentRequest) {
        MutableLiveData<Resource<BankAccountUpdatedStatus>> bankAccountStatus = new MutableLiveData<>();
        bankAccountStatus.setValue(Resource.loading());
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                bankAccountStatus.setValue(Resource.error(mpNetworkError.getMessage(), null));
            }};
        Listener<BankAccountUpdatedStatus> listener = bankAccountUpdatedStatus -> bankAccountStatus.setValue(Resource.success(bankAccountUpdatedStatus));
        enqueueRequest(getApiService().updateBankAccount(bankVerificationPaymentRequest), listener, errorListener);
        return bankAccountStatus;
    }

    @Override
    public LiveData<Resource<KycState>> getMyKycState() {
        MutableLiveData<Resource<KycState>> kycState = new MutableLiveData<>();
        kycState.setValue(Resource.loading());
        Listener<KycState> listener = response -> kycState.setValue(Resource.success(response));
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                kycState.setValue(Resource.error(mpNetworkError.getMessage(), null));
            }};
        enqueueRequest(getApiService().getMyKycState(), listener, errorListener, GET_KYC_STATE_TAG);
        return kycState;
    }

    @Override
    public void getEmailSubscriptionNotifications() {
        // The subscribed events are written straight into the notifications controller; with no
        // error listener a failure leaves the previous subscriptions untouched and unreported.
        Listener<EmailNotifications> listener = emailNotifications -> MpApplication.getInstance().getNotificationsController().setEmailNotificationSubscriptions(emailNotifications.events);
        enqueueRequest(getApiService().getEmailNotificationSubscriptions(), listener, null);
    }

    @Override
    public void getCallTrackingOverride(String adUrn, boolean callImmediately) {
        // The ad URN and callImmediately flag are echoed in both success and error events so the
        // subscriber can match the result to the ad and decide whether to dial.
        Listener<CallTrackingResponse> listener = response -> EventBus.getDefault().postSticky(new CallTrackingOverrideReceivedEvent()
                .setNumber(response.phoneNumber).setAdUrn(adUrn).setCallImmediately(callImmediately));
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                EventBus.getDefault().postSticky(new CallTrackingOverrideReceivedEvent()
                        .setAdUrn(adUrn).setCallImmediately(callImmediately).setError(mpNetworkError));
            }};
        enqueueRequest(getApiService().getCallTrackingOverride(adUrn), listener, errorListener);
    }

    @Override
    public void getPostNLCatalog() {
        PostNLCatalog catalog = MpSettings.getPostNlCatalog();
        // The catalog stored in settings is loaded into the data model first, so a cached copy is
        // available before and even without a network response.
        if(catalog != null) {
            MpDataModel.getInstance().setPostNLCatalog(catalog);
        }
        Listener<PostNLCatalog> listener = postNLCatalog -> {
            MpDataModel.getInstance().setPostNLCatalog(postNLCatalog);
            // A fresh catalog replaces both the in-memory copy and the stored one before the event
            // fires.
            MpSettings.setPostNlCatalog(postNLCatalog);
            EventBus.getDefault().post(new PostNLCatalogReceivedEvent());
        };
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError mpNetworkError) {
                EventBus.getDefault().post(new PostNLCatalogReceivedEvent().setError(mpNetworkError));
            }};
        // Unlike other tagged calls, a running catalog request is kept and no new one is started;
        // the tag stays in the map until that request finishes or fails.
        if(!cancellableRequests.containsKey(POSTNL_TAG)) {
            enqueueRequest(getApiService().getPostNLCatalogEndpoint(), listener, errorListener, POSTNL_TAG);
        }
    }

    @Override
    public void getScoredReviews(String adUrn, String reviewGroupId) {
        ErrorListener errorListener = error -> EventBus.getDefault().postSticky(new ScoredReviewsDataEvent().setAdUrn(adUrn).setError(error));
        // The listener is built with the ad URN; its onResponse stores the reviews on the MpAd it
        // receives and onResponseProcessed posts the sticky event for that URN.
        CompleteAdDataListener<ScoredReviews> listener = new CompleteAdDataListener<ScoredReviews>(adUrn) {
            @Override
            public void onResponse(MpAd ad, ScoredReviews response) {
                ad.setScoredReviews(response);
            }
            @Override
            public void onResponseProcessed(ScoredReviews response) {
                EventBus.getDefault().postSticky(new ScoredReviewsDataEvent().setScoredReviews(response).setAdUrn(adUrn));
            }
        };
        // The fixed tag means a reviews request for another ad cancels this one, and the cancelled
        // call's failure path posts nothing.
        enqueueRequest(getApiService().getScoredReviews(reviewGroupId), listener, errorListener, SCORED_REVIEWS_TAG);
    }

    // A request with a tag cancels any still-running request with the same tag
    private <T> void enqueueRequest(Call<T> call, Listener<T> volleyListener, ErrorListener volleyErrorListener, String tagName) {
        // Untagged calls bypass the map; ConcurrentHashMap cannot hold a null key, so this check
        // must come before any map access.
        if(tagName != null) {
            if(cancellableRequests.containsKey(tagName)) {
                // The older call is removed and cancelled before the new one is stored, so the map
                // holds at most one call per tag.
                Call previousCall = cancellableRequests.remove(tagName);
                if(previousCall != null) {
                    previousCall.cancel();
                }
                // Each replacement of a still-tracked call is reported to analytics with the tag
                // name.
                MpAnalyticsTracker.trackEvent(GAEventCategory.CAPI, "RequestsCancelled", "NewApi:" + tagName);
            }
            // The new call is registered before enqueue, so a same-tag request made before it
            // completes finds and cancels it.
            cancellableRequests.put(tagName, call);
        }
        // Retrofit on Android delivers these callbacks on the main thread by default, which the
        // listeners rely on when they call LiveData.setValue.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull retrofit2.Response<T> response) {
                // A cancelled call can still arrive here if the response was already received; it
                // is tracked, and the listeners below are still invoked for it.
                if(call.isCanceled()) {
                    MpAnalyticsTracker.trackEvent(GAEventCategory.CAPI, "CancelledRequestReceived", "NewApi:" + tagName);
                }
                // The entry is cleared once a call that was not cancelled completes, so the next
                // request with this tag starts without cancelling anything.
                if(tagName != null && !call.isCanceled()) {
                    cancellableRequests.remove(tagName);
                }
                if(response.isSuccessful()) {
                    // The body may be null for a 2xx with no content, such as the Void endpoints;
                    // listeners receive whatever Retrofit decoded.
                    if(volleyListener != null) volleyListener.onResponse(response.body());
                } else {
                    // Non-2xx responses become an MpNetworkError built from the error body and
                    // HTTP status code.
                    if(volleyErrorListener != null) volleyErrorListener.onErrorResponse(new MpNetworkError(response.errorBody(), response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                // Cancellation is reported by Retrofit through onFailure; returning here keeps a
                // superseded request from reaching its error listener.
                if(call.isCanceled()) {return;}
                if(tagName != null) {
                    // The tag is removed on failure so the next request with that tag starts
                    // without cancelling anything.
                    cancellableRequests.remove(tagName);
                }
                // Transport failures, such as timeouts or the IOException raised by the cache
                // interceptor, reach the error listener wrapped in an MpNetworkError built from
                // the Throwable.
                if(volleyErrorListener != null) volleyErrorListener.onErrorResponse(new MpNetworkError(t));
            }
        });
    }
}
