/*
 * Models one peer-to-peer payment request: ids, ad details, costs, optional buyer protection and
 * shipping, status and dates. Status is held as a plain string; the constants name the known
 * status texts, and the nested PaymentRequestState enum wraps the payment ones as typed values.
 * equals, hashCode and toString cover the same fourteen instance fields, so two requests match
 * only when every field matches. getShippingService is a null-safe shortcut through the optional
 * shipping.
 */
package com.evtetec.android.core.datamodel.p2ppayments;

import com.evtetec.android.core.datamodel.shipping.ShippingService;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentRequest implements Serializable{

    /**
     * Payment status strings; each has the same text as the PaymentRequestState constant of the
     * same name.
     */
    public final static String INITIATED = "INITIATED";
    public static final String PAYMENT_CREATED = "PAYMENT_CREATED";
    public final static String PENDING = "PENDING";
    public final static String PAID = "PAID";
    public final static String RESERVED = "RESERVED";
    public final static String CANCELLED = "CANCELLED";
    public final static String CHARGEBACK = "CHARGEBACK";
    public final static String REFUNDED = "REFUNDED";
    public final static String EXPIRED= "EXPIRED";
    public final static String PAYMENT_FAILED = "PAYMENT_FAILED";


    /**
     * Dispute status strings, kept apart from payment statuses; DISPUTE_PENDING has the same text
     * as PENDING, so a bare string cannot tell the two apart without knowing which kind of status
     * it holds.
     */
    public final static String DISPUTE_CREATED = "CREATED";
    public final static String DISPUTE_PENDING = "PENDING";
    public final static String DISPUTE_ON_HOLD = "ON_HOLD";
    public final static String DISPUTE_RESOLVED = "RESOLVED";




    /**
     * Typed form of the ten payment statuses; no dispute state is listed, and the constant order
     * differs from the string declarations above, so ordinal() does not follow that order.
     */
    public enum PaymentRequestState {
        INITIATED(PaymentRequest.INITIATED),
        PAYMENT_CREATED(PaymentRequest.PAYMENT_CREATED),
        PENDING(PaymentRequest.PENDING),
        PAID(PaymentRequest.PAID),
        RESERVED(PaymentRequest.RESERVED),
        CHARGEBACK(PaymentRequest.CHARGEBACK),
        REFUNDED(PaymentRequest.REFUNDED),
        PAYMENT_FAILED(PaymentRequest.PAYMENT_FAILED),
        EXPIRED(PaymentRequest.EXPIRED),
        CANCELLED (PaymentRequest.CANCELLED);

        public final String state;

        PaymentRequestState(String state) {
            this.state = state;
        }

        /**
         * Returns the stored status string, not name(); the two have the same text for every
         * constant here, but renaming a constant would change only name().
         */
        public String getName() {
            return state;
        }
    }

    public PaymentCosts costs;
    /**
     * Boxed, so it may be null as well as true or false; like adId and reservedDate it has no
     * accessor and is read through the public field.
     */
    public Boolean buyerProtectionAllowed;
    @Nullable public Escrow buyerProtection;
    @Nullable private String conversationId;
    @Nullable private Integer sellerId;
    public String paymentRequestId;
    public String paymentProposalId;
    public @Nullable String adTitle;
    public @Nullable String adId;
    /**
     * Free-form text rather than PaymentRequestState; setStatus accepts any string, including
     * dispute values, and a typed state's getName() gives matching text.
     */
    public String status;
    public @Nullable Shipping shipping;
    /**
     * Private with a getter and setter, unlike most fields here, but still part of equals,
     * hashCode and toString.
     */
    private @Nullable String paymentFlowType;

    public @Nullable Date modificationDate;

    public @Nullable Date reservedDate;

    public String getPaymentRequestId() {
        return paymentRequestId;
    }

    public String getPaymentProposalId() {
        return paymentProposalId;
    }

    public void setPaymentRequestId(String paymentRequestId) {
        this.paymentRequestId = paymentRequestId;
    }

    public void setPaymentProposalId(String paymentProposalId) {
        this.paymentProposalId = paymentProposalId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public @Nullable String getAdTitle() {
        return adTitle;
    }

    public PaymentCosts getCosts() {
        return costs;
    }

    public @Nullable Shipping getShipping() {
        return shipping;
    }

    public @Nullable Escrow getBuyerProtection() {
        return buyerProtection;
    }

    public @Nullable Date getModificationDate() {
        return modificationDate;
    }

    public void setShipping(@Nullable Shipping shipping) {
        this.shipping = shipping;
    }

    public void setBuyerProtection(@Nullable Escrow buyerProtection) {
        this.buyerProtection = buyerProtection;
    }

    public @Nullable String getConversationId() {
        return conversationId;
    }

    public void setConversationId(@Nullable String conversationId) {
        this.conversationId = conversationId;
    }

    public @Nullable Integer getSellerId() {
        return sellerId;
    }

    public void setSellerId(@Nullable Integer sellerId) {
        this.sellerId = sellerId;
    }

    public @Nullable String getPaymentFlowType() {
        return paymentFlowType;
    }

    public void setPaymentFlowType(@Nullable String paymentFlowType) {
        this.paymentFlowType = paymentFlowType;
    }

    /**
     * Returns null when no shipping is attached instead of throwing, otherwise delegates to the
     * shipping's getService().
     */
    public  @Nullable ShippingService getShippingService() {
        if (getShipping() == null)
            return null;
        return getShipping().getService();
    }

    /**
     * The exact-class check means a subclass instance never equals a PaymentRequest;
     * Objects.equals lets a field be null on both sides, and Dates match by their millisecond
     * time.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PaymentRequest that = (PaymentRequest) o;
        return Objects.equals(buyerProtectionAllowed, that.buyerProtectionAllowed) &&
            Objects.equals(paymentRequestId, that.paymentRequestId) &&
            Objects.equals(paymentProposalId, that.paymentProposalId) &&
            Objects.equals(status, that.status) &&
            Objects.equals(adTitle, that.adTitle) &&
            Objects.equals(adId, that.adId) &&
            Objects.equals(costs, that.costs) &&
            Objects.equals(shipping, that.shipping) &&
            Objects.equals(buyerProtection, that.buyerProtection) &&
            Objects.equals(modificationDate, that.modificationDate) &&
            Objects.equals(reservedDate, that.reservedDate) &&
            Objects.equals(paymentFlowType, that.paymentFlowType) &&
            Objects.equals(conversationId, that.conversationId) &&
            Objects.equals(sellerId, that.sellerId);
    }

    /**
     * Hashes the same fourteen fields that equals compares, so equal requests give equal hashes; a
     * field added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects
            .hash(buyerProtectionAllowed, paymentRequestId, paymentProposalId, status, adTitle,
                adId, costs, shipping, buyerProtection, modificationDate, reservedDate,
                paymentFlowType, conversationId, sellerId);
    }

    /**
     * Lists every field; string fields are wrapped in single quotes, so a null one prints as
     * 'null' in quotes while other null fields print a bare null.
     */
    @NonNull
    @Override
    public String toString() {
        return "PaymentRequest{" +
            "buyerProtectionAllowed=" + buyerProtectionAllowed +
            ", paymentRequestId='" + paymentRequestId + '\'' +
            ", paymentProposalId='" + paymentProposalId + '\'' +
            ", status='" + status + '\'' +
            ", adTitle='" + adTitle + '\'' +
            ", adId='" + adId + '\'' +
            ", costs=" + costs +
            ", shipping=" + shipping +
            ", buyerProtection=" + buyerProtection +
            ", modificationDate=" + modificationDate +
            ", reservedDate=" + reservedDate +
            ", paymentFlowType='" + paymentFlowType + '\'' +
            ", conversationId='" + conversationId + '\'' +
            ", sellerId=" + sellerId +
            '}';
    }
}
