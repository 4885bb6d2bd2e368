/*
 * Event carrying the outcome of placing an ad and paying for it: data to start the payment, the
 * payment result, the ad status, details of the last payment and where the payment began. All
 * fields are set after construction; the payment result and ad status setters return the event so
 * they can be chained, while the other setters return void. InitPaymentData is an immutable bundle
 * compared by value, and LastPaymentData is an immutable serializable record.
 */
package nl.brisabex.android.event;

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod;
import com.evtetec.android.core.datamodel.PaymentOrigin;
import com.evtetec.android.core.datamodel.payments.Order;
import com.evtetec.android.core.datamodel.payments.PaymentResult;
import com.evtetec.android.core.datamodel.syi.SyiAdStatus;
import com.evtetec.android.core.eventbus.MpEvent;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import androidx.annotation.Nullable;

/**
 * Result with data after a payment.
 */
public class AdPlacedResultEvent extends MpEvent {

    /**
     * Data needed to proceed with the payment.
     */
    private InitPaymentData initPaymentData;

    /** Result of the payment. */
    private PaymentResult paymentResult;

    /** Status of the ad. */
    private SyiAdStatus syiAdStatus;

    /** Data related to the last payment. */
    private LastPaymentData lastPaymentData;

    /** PaymentOrigin, may be null. */
    private @Nullable PaymentOrigin paymentOrigin;

    public InitPaymentData getInitPaymentData() {
        return initPaymentData;
    }

    public LastPaymentData getLastPaymentData() {
        return lastPaymentData;
    }

    public @Nullable PaymentOrigin getPaymentOrigin() {
        return paymentOrigin;
    }

    public PaymentResult getPaymentResult() {
        return paymentResult;
    }

    public SyiAdStatus getSyiAdStatus() {
        return syiAdStatus;
    }

    public void setInitPaymentData(InitPaymentData initPaymentData) {
        this.initPaymentData = initPaymentData;
    }

    public void setLastPaymentData(LastPaymentData lastPaymentData) {
        this.lastPaymentData = lastPaymentData;
    }

    /**
     * Null is accepted here, matching the Nullable field and getter.
     */
    public void setPaymentOrigin(PaymentOrigin paymentOrigin) {
        this.paymentOrigin = paymentOrigin;
    }

    /**
     * Returns this so a caller can chain setSyiAdStatus on the same event.
     */
    public AdPlacedResultEvent setPaymentResult(PaymentResult paymentResult) {
        this.paymentResult = paymentResult;
        return this;
    }

    public AdPlacedResultEvent setSyiAdStatus(SyiAdStatus syiAdStatus) {
        this.syiAdStatus = syiAdStatus;
        return this;
    }

    /**
     * Keeps data needed to proceed with the payment flow.
     */
    public static class InitPaymentData {

        /** Order to be paid. */
        public final Order order;

        /**
         * List of Adyen payment methods, may be null.
         */
        public final List<PaymentMethod> paymentMethodsAdyen;

        public final boolean ocpBlocked;

        /** Whether feature(s) involved in payment flow. */
        public final boolean featuresInvolved;

        /** Id of the partial ad data. */
        public final long partialAdId;

        /**
         * Every field is final and set only here; the Adyen list is stored as the given reference,
         * so later changes to that list show through this object.
         */
        public InitPaymentData(final Order order,
                               final @Nullable List<PaymentMethod> paymentMethodsAdyen,
                               final boolean ocpBlocked,
                               final boolean featuresInvolved,
                               final long partialAdId) {
            this.order = order;
            this.paymentMethodsAdyen = paymentMethodsAdyen;
            this.ocpBlocked = ocpBlocked;
            this.featuresInvolved = featuresInvolved;
            this.partialAdId = partialAdId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            InitPaymentData that = (InitPaymentData) o;
            // Equality ignores paymentMethodsAdyen: two instances with the same order, flags and
            // partial ad id are equal even when their method lists differ.
            return ocpBlocked == that.ocpBlocked
                    && featuresInvolved == that.featuresInvolved
                    && partialAdId == that.partialAdId
                    && Objects.equals(order, that.order);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, so equal instances always produce
            // the same hash.
            return Objects.hash(order, ocpBlocked, featuresInvolved, partialAdId);
        }
    }

    /**
     * Data related to the last payment.
     */
    public static class LastPaymentData implements Serializable {
        /**
         * All four fields are final and set once in the constructor; rsDuration is a boxed Integer
         * and may be null, unlike the boolean flag.
         */
        public final String paymentType;
        public final String paymentMethod;
        public final boolean isFeatureInvolved;
        public final Integer rsDuration;

        public LastPaymentData(String paymentType, String paymentMethod,
                               boolean isFeatureInvolved, Integer rsDuration) {
            this.paymentType = paymentType;
            this.paymentMethod = paymentMethod;
            this.isFeatureInvolved = isFeatureInvolved;
            this.rsDuration = rsDuration;
        }
    }
}
