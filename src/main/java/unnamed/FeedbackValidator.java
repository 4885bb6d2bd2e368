/*
 * Decides whether a report-user form may be submitted by requiring three checks from ValidatorKt
 * to all pass: form, reason and feedback description. The companion only carries the length limits
 * as constants.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class FeedbackValidator {
    public static final int $stable = 0;
    public static final int FEEDBACK_MAX_LENGTH = 400;
    public static final int FEEDBACK_MIN_LENGTH = 5;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public final boolean validate(@NotNull ReportUserFormModel input) {
        // A null input throws here, before any check runs.
        Intrinsics.checkNotNullParameter(input, "input");
        // Short-circuits, so a failed form check skips the reason and description checks.
        return ValidatorKt.isFormValid(input) && ValidatorKt.isReasonValid(input) && ValidatorKt.isFeedbackDescriptionValid(input);
    }
}
