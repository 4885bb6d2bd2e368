package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest;
import com.evtetec.android.feature.chat.ConversationViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import nl.brisabex.android.datamodel.chat.Conversation;

import org.jetbrains.annotations.NotNull;

/**
 * Gate for the CES survey dialog shown after a payment.
 * The dialog may be shown at most once every 90 days, and only when the latest payment request
 * of the visible conversation is paid. Checking the interval records the current time.
 */
@StabilityInferred(parameters = 0)
public final class CesSurveyGate {
    public static final int $stable = 8;

    @NotNull
    private final HzSettings hzSettings;

    @NotNull
    private final ConversationViewModel conversationViewModel;

    @NotNull
    public static final String CES_SURVEY_KEY = "PAYMENT_COMPLETED_SURVEY";

    @NotNull
    public static final Companion Companion = new Companion(null);

    public CesSurveyGate(@NotNull HzSettings hzSettings, @NotNull ConversationViewModel conversationViewModel) {

        Intrinsics.checkNotNullParameter(hzSettings, "hzSettings");
        Intrinsics.checkNotNullParameter(conversationViewModel, "conversationViewModel");
        this.hzSettings = hzSettings;
        this.conversationViewModel = conversationViewModel;
    }

    /**
     * Passing this check stores the current time, so the next call within 90 days fails.
     */
    private final boolean canShowCesDialog() {
        // A default of 0 means "never shown", so the first check always passes.
        long lastShown = this.hzSettings.settingsPrefs().getLong(CES_SURVEY_KEY, 0);
        // 90 days in milliseconds: 90 × 24 × 3600 × 1000 = 7,776,000,000.
        boolean isOlderThan = System.currentTimeMillis() - lastShown >= 7776000000L;
        if (isOlderThan) {
            // Uses apply(), so the write happens in the background and this method does not wait
            // for it.
            this.hzSettings.settingsPrefs().edit().putLong(CES_SURVEY_KEY, System.currentTimeMillis()).apply();
        }
        return isOlderThan;
    }

    private final boolean isLastPaymentStatusPaid() {
        boolean isPaid;

        Conversation visibleConversation = this.conversationViewModel.getVisibleConversation();
        String status = null;
        if (visibleConversation != null) {
            PaymentRequest latestPaymentRequest = visibleConversation.getLatestPaymentRequest();
            if (latestPaymentRequest != null) {
                status = latestPaymentRequest.status;
            }
        }
        // The comparison is null-safe. A missing conversation, payment request or status gives
        // false.
        isPaid = Intrinsics.areEqual(status, "PAID");
        return isPaid;

    }

    /**
     * The payment status is checked first, so the interval check records the time only for
     * paid requests.
     */
    public final boolean getCanShowCesDialog() {
        return isLastPaymentStatusPaid() && canShowCesDialog();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }
}
