/*
 * Callback interfaces for payment-related operations, each with one success method plus the error
 * method it inherits from BaseCallback.
 */
package nl.brisabex.android.chat.payment;

import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest;

import androidx.annotation.NonNull;

public interface PaymentCallbacks {
    /**
     * Every callback below extends this, so each operation reports failure the same way and
     * success through its own method, with a non-null result where one is passed.
     */
    interface BaseCallback {
        void onErrorCallback();
    }

    interface KycStateCallback extends BaseCallback {
        void onKycStateLoaded(@NonNull KycState kycState);
    }

    interface PaymentRequestCallback extends BaseCallback {
        void onPaymentRequestLoaded(@NonNull PaymentRequest paymentRequest);
    }

    interface DisputeUrlCallback extends BaseCallback {
        void onInitiateDisputeUrlLoaded(@NonNull String disputeUrl);
    }

    interface MarkAsShippedCallback extends BaseCallback {
        void onMarkAsShippedComplete();
    }

    interface MoneyReleasedCallback extends BaseCallback {
        void onMoneyReleased();
    }
}
