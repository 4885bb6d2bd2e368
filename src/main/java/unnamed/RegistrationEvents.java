/*
 * Holds constants for user-registration analytics: three event names and three prebuilt
 * AnalyticsEventData objects, one each for begin, success and cancel. The static initializer
 * builds each object from the create-account category's tracking label, passing the event name for
 * both remaining arguments. A single INSTANCE exists, and the private constructor prevents any
 * other.
 */
package unnamed;

import kotlin.jvm.JvmField;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.datamodel.analytics.AnalyticsEventData;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

@StabilityInferred(parameters = 0)
public final class RegistrationEvents {
    @NotNull
    public static final String REGISTRATION_BEGIN = "UserRegistrationBegin";

    @NotNull
    public static final String REGISTRATION_CANCEL = "UserRegistrationCancel";

    @NotNull
    public static final String REGISTRATION_SUCCESS = "UserRegistrationSuccess";

    @NotNull
    public static final RegistrationEvents INSTANCE = new RegistrationEvents();

    @NotNull
    @JvmField
    public static final AnalyticsEventData REGISTRATION_BEGIN_EVENT;

    @NotNull
    @JvmField
    public static final AnalyticsEventData REGISTRATION_SUCCESS_EVENT;

    @NotNull
    @JvmField
    public static final AnalyticsEventData REGISTRATION_CANCEL_EVENT;
    public static final int $stable = 8;

    static {
        // Each label read is null-checked before use; a null label throws during class
        // initialization, so the event fields are never seen half-built.
        String str = GAEventCategory.CREATE_ACCOUNT.labelForTracking;
        Intrinsics.checkNotNullExpressionValue(str, "labelForTracking");
        // For example, the begin event gets the create-account label first, then
        // REGISTRATION_BEGIN as both its second and third arguments.
        REGISTRATION_BEGIN_EVENT = new AnalyticsEventData(str, REGISTRATION_BEGIN, REGISTRATION_BEGIN);
        String str2 = GAEventCategory.CREATE_ACCOUNT.labelForTracking;
        Intrinsics.checkNotNullExpressionValue(str2, "labelForTracking");
        REGISTRATION_SUCCESS_EVENT = new AnalyticsEventData(str2, REGISTRATION_SUCCESS, REGISTRATION_SUCCESS);
        String str3 = GAEventCategory.CREATE_ACCOUNT.labelForTracking;
        Intrinsics.checkNotNullExpressionValue(str3, "labelForTracking");
        REGISTRATION_CANCEL_EVENT = new AnalyticsEventData(str3, REGISTRATION_CANCEL, REGISTRATION_CANCEL);
    }

    private RegistrationEvents() {
    }
}
