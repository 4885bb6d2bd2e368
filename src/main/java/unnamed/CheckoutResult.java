/*
 * Models a checkout outcome as one of two immutable cases. Success carries a CheckoutSession and
 * Failure carries a CheckoutException. Callers branch on the subclass and read its payload through
 * the getter.
 */
package unnamed;

import com.adyen.checkout.core.exception.CheckoutException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class CheckoutResult {
    /**
     * The public constructor only forwards to the private one and ignores the marker. Both nested
     * cases pass null for it.
     */
    public CheckoutResult(DefaultConstructorMarker marker) {
        this();
    }

    private CheckoutResult() {
    }

    public static final class Success extends CheckoutResult {
        @NotNull
        private final CheckoutSession checkoutSession;

        public Success(@NotNull CheckoutSession checkoutSession) {
            // A null session is rejected before the field is set, so getCheckoutSession cannot
            // return null.
            Intrinsics.checkNotNullParameter(checkoutSession, "checkoutSession");
            super(null);
            this.checkoutSession = checkoutSession;
        }

        @NotNull
        public final CheckoutSession getCheckoutSession() {
            return this.checkoutSession;
        }
    }

    public static final class Failure extends CheckoutResult {
        @NotNull
        private final CheckoutException exception;

        public Failure(@NotNull CheckoutException exception) {
            // As in Success, a null exception is rejected up front.
            Intrinsics.checkNotNullParameter(exception, "exception");
            super(null);
            this.exception = exception;
        }

        @NotNull
        public final CheckoutException getException() {
            return this.exception;
        }
    }
}
