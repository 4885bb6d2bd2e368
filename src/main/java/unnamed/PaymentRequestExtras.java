/*
 * Gathers the string keys for extras used in payment request navigation. They cover the
 * conversation and payment request ids, a shared image given by content URI or by picture path, a
 * prefilled message, a start flag, and payment status values. The private constructor leaves
 * INSTANCE as the only object of this class.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class PaymentRequestExtras {
   @NonNull
   public static final PaymentRequestExtras INSTANCE = new PaymentRequestExtras();
   @NonNull
   public static final String CONVERSATION_ID = "conversationId";
   @NonNull
   public static final String PAYMENT_REQUEST_ID = "paymentRequestId";
   @NonNull
   public static final String SHARED_IMAGE_CONTENT_URI = "sharedImageContentUri";
   @NonNull
   public static final String SHARED_IMAGE_IN_MP_PICTURE_PATH = "sharedImageInMpPicturePath";
   @NonNull
   public static final String PREFILLED_MESSAGE = "prefilledMessage";
   @NonNull
   public static final String START_PAYMENT_REQUEST = "startPaymentRequest";
   @NonNull
   public static final String PAYMENT_REQUEST_STATUS = "paymentRequestStatus";
   @NonNull
   public static final String IS_OPENED_FROM_PAYMENT_COMPLETE_ULINK = "isOpenedFromPaymentCompleteUlink";
   @NonNull
   public static final String PAYMENT_STATUS_WHEN_OPENED_BY_PAYMENT_ULINK = "paymentStatusWhenOpenedByPaidUlink";

   private PaymentRequestExtras() {
   }
}
