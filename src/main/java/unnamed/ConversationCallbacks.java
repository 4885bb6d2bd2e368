/*
 * Declares callbacks for chat operations: receiving or deleting conversations, marking as read,
 * receiving messages, sending a message, cancelling a payment message and sharing an image. Each
 * one extends ErrorCallback, so an implementer supplies its success method and onErrorCallback
 * together. Each nested forwarder class checks that the error is non-null and hands it to
 * ErrorCallbackDefaults. That default only repeats the check and does nothing further with the
 * error.
 */
package unnamed;

import com.evtetec.android.core.networking.MpNetworkError;

import nl.brisabex.android.datamodel.chat.Conversations;
import nl.brisabex.android.datamodel.chat.Message;
import nl.brisabex.android.datamodel.chat.Messages;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public interface ConversationCallbacks {
    public interface ConversationsReceivedCallback extends ErrorCallback {

        /**
         * A static helper that implementers can call from their own onErrorCallback to get the
         * shared default behaviour.
         */
        public static final class ConversationsReceivedErrorForwarder {
            public static void onErrorCallback(@NonNull ConversationsReceivedCallback conversationsReceivedCallback, @NonNull MpNetworkError mpNetworkError) {
                // Rejects a null error with an exception that names the parameter "error".
                Intrinsics.checkNotNullParameter(mpNetworkError, "error");
                ErrorCallback.ErrorCallbackDefaults.onErrorCallback(conversationsReceivedCallback, mpNetworkError);
            }
        }

        /**
         * Delivers the conversations on success.
         */
        void onConversationsReceived(@NonNull Conversations conversations);
    }

    public interface ConversationsDeletedCallback extends ErrorCallback {

        /**
         * This has the same shape as the other forwarders: a null check, then a delegation to the
         * shared default.
         */
        public static final class ConversationsDeletedErrorForwarder {
            public static void onErrorCallback(@NonNull ConversationsDeletedCallback conversationsDeletedCallback, @NonNull MpNetworkError mpNetworkError) {
                Intrinsics.checkNotNullParameter(mpNetworkError, "error");
                ErrorCallback.ErrorCallbackDefaults.onErrorCallback(conversationsDeletedCallback, mpNetworkError);
            }
        }

        void onConversationsDeleted(@NonNull Conversations conversations);
    }

    public interface ErrorCallback {

        /**
         * This is the shared default behind every forwarder, and the callback argument is never
         * used.
         */
        public static final class ErrorCallbackDefaults {
            public static void onErrorCallback(@NonNull ErrorCallback errorCallback, @NonNull MpNetworkError mpNetworkError) {
                // The null check is the whole body, so an error routed here is simply dropped
                // after validation.
                Intrinsics.checkNotNullParameter(mpNetworkError, "error");
            }
        }

        /**
         * Receives the failure for whichever operation the extending callback covers.
         */
        void onErrorCallback(@NonNull MpNetworkError mpNetworkError);
    }

    public interface MarkAsReadCallback extends ErrorCallback {

        public static final class MarkAsReadErrorForwarder {
            public static void onErrorCallback(@NonNull MarkAsReadCallback markAsReadCallback, @NonNull MpNetworkError mpNetworkError) {
                Intrinsics.checkNotNullParameter(mpNetworkError, "error");
                ErrorCallback.ErrorCallbackDefaults.onErrorCallback(markAsReadCallback, mpNetworkError);
            }
        }

        /**
         * Unlike the other success methods, this one carries no payload.
         */
        void onMarkAsRead();
    }

    public interface MessagesReceivedCallback extends ErrorCallback {

        /**
         * Follows the same pattern of a null check followed by delegation to
         * ErrorCallbackDefaults.
         */
        public static final class MessagesReceivedErrorForwarder {
            public static void onErrorCallback(@NonNull MessagesReceivedCallback messagesReceivedCallback, @NonNull MpNetworkError mpNetworkError) {
                Intrinsics.checkNotNullParameter(mpNetworkError, "error");
                ErrorCallback.ErrorCallbackDefaults.onErrorCallback(messagesReceivedCallback, mpNetworkError);
            }
        }

        void onMessagesReceived(@NonNull Messages messages);
    }

    public interface MessageSentCallback extends ErrorCallback {

        public static final class MessageSentErrorForwarder {
            public static void onErrorCallback(@NonNull MessageSentCallback messageSentCallback, @NonNull MpNetworkError mpNetworkError) {
                Intrinsics.checkNotNullParameter(mpNetworkError, "error");
                ErrorCallback.ErrorCallbackDefaults.onErrorCallback(messageSentCallback, mpNetworkError);
            }
        }

        /**
         * Passes the message that was sent.
         */
        void onMessageSent(@NonNull Message message);
    }

    public interface PaymentCancelledCallback extends ErrorCallback {

        public static final class PaymentCancelledErrorForwarder {
            public static void onErrorCallback(@NonNull PaymentCancelledCallback paymentCancelledCallback, @NonNull MpNetworkError mpNetworkError) {
                Intrinsics.checkNotNullParameter(mpNetworkError, "error");
                ErrorCallback.ErrorCallbackDefaults.onErrorCallback(paymentCancelledCallback, mpNetworkError);
            }
        }

        /**
         * Passes the payment message that was cancelled.
         */
        void onPaymentMessageCancelled(@NonNull Message message);
    }

    public interface ImageSharedCallback extends ErrorCallback {

        public static final class ImageSharedErrorForwarder {
            public static void onErrorCallback(@NonNull ImageSharedCallback imageSharedCallback, @NonNull MpNetworkError mpNetworkError) {
                Intrinsics.checkNotNullParameter(mpNetworkError, "error");
                ErrorCallback.ErrorCallbackDefaults.onErrorCallback(imageSharedCallback, mpNetworkError);
            }
        }

        /**
         * Passes a Message rather than the image itself.
         */
        void onImageShared(@NonNull Message message);
    }
}
