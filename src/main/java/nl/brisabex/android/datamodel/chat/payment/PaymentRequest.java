/*
 * Models a chat payment request and converts between it and the payment flow's return URL.
 * getPaymentReturnUrlForBuyer builds the deep link with a {STATUS} placeholder in the st
 * parameter; when the link comes back, getPaymentStateFromReturnUrl maps its st, multi and escrow
 * parameters to a state name, and getPaymentStatusFromRedirectUri wraps that name with the ids and
 * a server-aligned time. ReturnUrlState holds the lowercase URL values and PaymentRequestState the
 * uppercase status names.
 */
package nl.brisabex.android.datamodel.chat.payment;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.activity.redirect.TenantRedirectPaths;
import nl.brisabex.android.shipping.model.ShippingService;

public class PaymentRequest implements Serializable {

    /**
     * The built URL puts this parameter first, which is why the optional flags are appended with
     * an ampersand.
     */
    public static final String STATUS_RESULT = "st";
    private static final String ESCROW_QUERY = "escrow";
    private static final String MULTI_QUERY = "multi";

    public static final String SCHEME_SEPARATOR = "://";
    public static final String PATH_SEPARATOR = "/";

    public static final String FEATURE_TYPE_ESCROW = "escrow";
    public static final String FEATURE_TYPE_SHIPPING = "shipping";

    /**
     * Status names of a payment request; PaymentRequestState returns the same strings from
     * getName.
     */
    public static final String CHARGEBACK = "CHARGEBACK";
    public static final String PAYMENT_FAILED = "PAYMENT_FAILED";
    public static final String PAYMENT_CREATED = "PAYMENT_CREATED";
    public static final String INITIATED = "INITIATED";
    public static final String PENDING = "PENDING";
    public static final String PAID = "PAID";
    public static final String RESERVED = "RESERVED";
    public static final String REFUNDED = "REFUNDED";
    public static final String EXPIRED = "EXPIRED";
    public static final String CANCELLED = "CANCELLED";

    /**
     * DISPUTE_PENDING has the same value as PENDING, so a bare string cannot tell them apart.
     */
    public static final String DISPUTE_CREATED = "CREATED";
    public static final String DISPUTE_RESOLVED = "RESOLVED";
    public static final String DISPUTE_PENDING = "PENDING";
    public static final String DISPUTE_ON_HOLD = "ON_HOLD";

    public String paymentRequestId;
    public String status;
    public PaymentCosts costs;
    public String paymentProposalId;
    public @Nullable Escrow escrow;
    public @Nullable Boolean buyerProtectionAllowed;
    public @Nullable Shipping shipping;
    public @Nullable Date modificationDate;
    public @Nullable Date reservedDate;
    public @Nullable String adTitle;

    @NonNull
    public static String getPaymentReturnUrlForBuyer(String adId, String paymentRequestId, boolean feature, boolean featureType) {
        StringBuilder param = new StringBuilder();
        if (feature) {
            param.append("&multi=true");
        }
        if (featureType) {
            param.append("&escrow=true");
        }
        TenantRedirectPaths tenantPaths = TenantRedirectPaths.INSTANCE;
        // Only the first path of each redirect group is used, so each must hold at least one path.
        return "tweedehands" + SCHEME_SEPARATOR + tenantPaths.getMessagingPaymentRedirect().getPaths().get(0) + PATH_SEPARATOR + tenantPaths.getMessagingULink().getPaths().get(0) + PATH_SEPARATOR
            + adId + "/payment" + PATH_SEPARATOR + paymentRequestId + "?" + STATUS_RESULT + "={STATUS}" + param;
    }

    public static String getPaymentStateFromReturnUrl(@NonNull Uri uri) {
        return getPaymentStateFromReturnUrlState(uri);
    }

    private static String getPaymentStateFromReturnUrlState(@NonNull Uri uri) {
        // Null when st is missing; that, any unknown value and any value in another letter case
        // fall through to INITIATED.
        String result = uri.getQueryParameter(STATUS_RESULT);
        if (ReturnUrlState.CREATED.getName().equals(result)) {
            return PaymentRequestState.PAYMENT_CREATED.getName();
        }
        if (ReturnUrlState.COMPLETED.getName().equals(result)) {
            // Completed becomes RESERVED only when multi and escrow both equal true ignoring case:
            // st=completed&multi=true&escrow=TRUE gives RESERVED, while st=completed&escrow=true
            // gives PAID.
            String multi = uri.getQueryParameter(MULTI_QUERY);
            String escrow = uri.getQueryParameter(ESCROW_QUERY);
            return "true".equalsIgnoreCase(multi) && "true".equalsIgnoreCase(escrow) ? PaymentRequestState.RESERVED.getName() : PaymentRequestState.PAID.getName();
        }
        if (ReturnUrlState.PAYMENT_FAILED.getName().equals(result)) {
            return PaymentRequestState.PAYMENT_FAILED.getName();
        }
        if (ReturnUrlState.PENDING.getName().equals(result)) {
            return PaymentRequestState.PENDING.getName();
        }
        if (ReturnUrlState.RESERVED.getName().equals(result)) {
            return PaymentRequestState.RESERVED.getName();
        }
        // Expired and cancelled returns are reported as INITIATED, the same as the fallback below.
        if (ReturnUrlState.EXPIRED.getName().equals(result) || ReturnUrlState.CANCELLED.getName().equals(result)) {
            return PaymentRequestState.INITIATED.getName();
        }
        return PaymentRequestState.INITIATED.getName();
    }

    @NonNull
    public static PaymentStatus getPaymentStatusFromRedirectUri(String paymentProposalId, String paymentRequestId, Uri uri) {
        // The time comes from passing device time to the chats controller's getCurrentServerTime
        // and wrapping the returned milliseconds in a Date.
        return new PaymentStatus(paymentProposalId, paymentRequestId, getPaymentStateFromReturnUrl(uri), new Date(MpApplication.getInstance().getMyChatsController().getCurrentServerTime(System.currentTimeMillis())));
    }

    /**
     * Builds a new mutable list on each call, escrow first, then shipping.
     */
    public static List<String> getSupportedFeatures() {
        ArrayList<String> features = new ArrayList<>();
        features.add(FEATURE_TYPE_ESCROW);
        features.add(FEATURE_TYPE_SHIPPING);

        return features;
    }

    @Nullable
    public String getAdTitle() {
        return adTitle;
    }

    public PaymentCosts getCosts() {
        return costs;
    }

    @Nullable
    public Escrow getEscrow() {
        return escrow;
    }

    @Nullable
    public Date getModificationDate() {
        return modificationDate;
    }

    public String getPaymentProposalId() {
        return paymentProposalId;
    }

    public String getPaymentRequestId() {
        return paymentRequestId;
    }

    public @Nullable Shipping getShipping() {
        return shipping;
    }

    public ShippingService getShippingService() {
        // Null when no shipping is attached; otherwise the service held by the shipping.
        return getShipping() != null ? getShipping().getService() : null;
    }

    public String getStatus() {
        return status;
    }

    public void setEscrow(@Nullable Escrow escrow) {
        this.escrow = escrow;
    }

    public void setPaymentProposalId(String paymentProposalId) {
        this.paymentProposalId = paymentProposalId;
    }

    public void setPaymentRequestId(String paymentRequestId) {
        this.paymentRequestId = paymentRequestId;
    }

    public void setShipping(@Nullable Shipping shipping) {
        this.shipping = shipping;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Lowercase st values as they arrive in the return URL, compared case-sensitively.
     */
    private enum ReturnUrlState {
        CREATED("created"), COMPLETED("completed"), PAYMENT_FAILED("failed"), EXPIRED("expired"), PENDING("pending"), CANCELLED("cancelled"), RESERVED("reserved");

        public String state;

        ReturnUrlState(String state) {
            this.state = state;
        }

        String getName() {
            return state;
        }
    }

    /**
     * Names equal the class's status constants, e.g. PAID.getName() is PAID; these are what
     * getPaymentStateFromReturnUrl returns.
     */
    public enum PaymentRequestState {
        INITIATED(PaymentRequest.INITIATED), PAYMENT_CREATED(PaymentRequest.PAYMENT_CREATED), PENDING(PaymentRequest.PENDING), PAID(PaymentRequest.PAID), RESERVED(PaymentRequest.RESERVED), CHARGEBACK(
            PaymentRequest.CHARGEBACK), REFUNDED(PaymentRequest.REFUNDED), PAYMENT_FAILED(PaymentRequest.PAYMENT_FAILED), EXPIRED(PaymentRequest.EXPIRED), CANCELLED(PaymentRequest.CANCELLED);

        public String state;

        PaymentRequestState(String state) {
            this.state = state;
        }

        public String getName() {
            return state;
        }
    }
}
