/*
 * Contract for payment operations on chat messages, KYC state and merchant accounts, offered in
 * three call styles. LiveData<Resource<…>> methods return an observable result.
 * Continuation-taking methods are Kotlin suspend functions seen from Java and yield a Retrofit
 * Response. Void methods taking a callback deliver their outcome through that callback. Several
 * operations come in more than one style, such as getPaymentRequest, getMyKycState and
 * initiatePayment.
 */
package unnamed;

import nl.brisabex.android.datamodel.chat.payment.CheckoutConfig;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.MerchantAccountState;
import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentSettings;
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost;

import java.util.List;

import nl.brisabex.android.chat.payment.PaymentCallbacks;
import nl.brisabex.android.datamodel.chat.Message;
import nl.brisabex.android.datamodel.chat.payment.BankAccountUpdatedStatus;
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentRequest;
import nl.brisabex.android.datamodel.chat.payment.MerchantAccountStatus;
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions;
import nl.brisabex.android.datamodel.chat.payment.kyc.BankVerificationPaymentRequest;

public interface PaymentRepository {

    void cancelPaymentRequest(@NonNull Message message, @NonNull ConversationCallbacks.PaymentCancelledCallback paymentCancelledCallback);

    @NonNull
    androidx.lifecycle.LiveData<Resource<MerchantAccountStatus>> createMerchantAccountForBankVerification(@NonNull BankVerificationPaymentRequest bankPaymentDetails);

    /**
     * As a suspend function, the Object returned is either the Response itself or the
     * coroutine-suspended marker, in which case the Continuation receives the Response when it
     * resumes.
     */
    @Nullable
    Object getAvailabilitiesForP2PPayments(@NonNull Continuation<? super Response<List<ApiAvailabilityInfo>>> continuation);

    @Nullable
    Object getBuyerProtectionCost(long j, @NonNull Continuation<? super Response<BuyerProtection>> continuation);

    @Nullable
    Object getCheckoutConfig(@NonNull Continuation<? super Response<CheckoutConfig>> continuation);

    void getInitiateDisputeUrlForPaymentRequest(@NonNull String str, @NonNull PaymentCallbacks.DisputeUrlCallback disputeUrlCallback);

    @NonNull
    androidx.lifecycle.LiveData<Resource<KycState>> getMyKycState();

    /**
     * Callback form of getMyKycState; the no-argument overload returns LiveData instead.
     */
    void getMyKycState(@NonNull PaymentCallbacks.KycStateCallback kycStateCallback);

    /**
     * Returns nothing and takes no callback, so no result comes back through this call.
     */
    void getMyPaymentOverview();

    @NonNull
    androidx.lifecycle.LiveData<Resource<PaymentOptions>> getPaymentOptions();

    @NonNull
    androidx.lifecycle.LiveData<Resource<PaymentProperties>> getPaymentProperties();

    @NonNull
    androidx.lifecycle.LiveData<Resource<PaymentRequest>> getPaymentRequest(@NonNull String str);

    /**
     * Callback counterpart of the LiveData getPaymentRequest, keyed by the same String.
     */
    void getPaymentRequest(@NonNull String str, @NonNull PaymentCallbacks.PaymentRequestCallback paymentRequestCallback);

    @NonNull
    androidx.lifecycle.LiveData<Resource<PaymentSettings>> getPaymentSettings();

    @NonNull
    androidx.lifecycle.LiveData<Resource<ServiceCost>> getServiceCost(long j);

    /**
     * The LiveData form yields a String. The suspend form below yields a PaymentLinkHolder inside
     * an Response.
     */
    @NonNull
    androidx.lifecycle.LiveData<Resource<String>> initiatePayment(@NonNull String str, @NonNull IssuerPaymentRequest issuerPaymentRequest);

    /**
     * Takes the same String and IssuerPaymentRequest arguments as the LiveData initiatePayment.
     */
    @Nullable
    Object initiatePaymentSuspend(@NonNull String str, @NonNull IssuerPaymentRequest issuerPaymentRequest, @NonNull Continuation<? super Response<PaymentLinkHolder>> continuation);

    void markAsShippedPaymentRequest(@NonNull String str, @NonNull PaymentCallbacks.MarkAsShippedCallback markAsShippedCallback);

    void releaseMoneyPaymentRequest(@NonNull String str, @NonNull PaymentCallbacks.MoneyReleasedCallback moneyReleasedCallback);

    /**
     * The second String may be null; the Message and the first String may not.
     */
    @NonNull
    androidx.lifecycle.LiveData<Resource<PaymentProposalResult>> submitPaymentProposal(@NonNull Message message, @NonNull String str, @Nullable String str2);

    @NonNull
    androidx.lifecycle.LiveData<Resource<BankAccountUpdatedStatus>> updateBankAccount(@NonNull BankVerificationPaymentRequest bankPaymentDetails);

    /**
     * This overload takes a request object and returns LiveData whose Resource carries no data
     * payload.
     */
    @NonNull
    androidx.lifecycle.LiveData<Resource<Void>> updateMerchantAccountState(@NonNull MerchantAccountStateRequest merchantAccountStateRequest);

    /**
     * Overload taking a MerchantAccountState directly; it has no return value and no callback.
     */
    void updateMerchantAccountState(@NonNull MerchantAccountState merchantAccountState);
}
