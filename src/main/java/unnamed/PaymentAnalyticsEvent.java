/*
 * Analytics event payloads for payments. Each nested subclass stores its values once in the
 * constructor and exposes them through getters only. CategoryEvent carries an event category, the
 * isSyi flag and an optional user profile. PaymentOriginEvent carries a payment origin with an
 * optional user profile and payment type.
 */
package unnamed;

import com.evtetec.android.core.datamodel.PaymentOrigin;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public abstract class PaymentAnalyticsEvent {
    public static final int $stable = 0;

    private PaymentAnalyticsEvent() {
    }

    /**
     * Only forwards to the private constructor; the subclasses pass null for the marker.
     */
    public /* synthetic */ PaymentAnalyticsEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 1)
    public static final class CategoryEvent extends PaymentAnalyticsEvent {
        public static final int $stable = 0;

        @NonNull
        private final GAEventCategory category;

        @Nullable
        private final String userProfile;
        private final boolean isSyi;

        /**
         * Only category is checked for null; userProfile may be null, and isSyi is stored as
         * given.
         */
        public CategoryEvent(@NonNull GAEventCategory category, boolean isSyi, @Nullable String userProfile) {
            super(null);
            Intrinsics.checkNotNullParameter(category, "category");
            this.category = category;
            this.isSyi = isSyi;
            this.userProfile = userProfile;
        }

        @NonNull
        public final GAEventCategory getCategory() {
            return this.category;
        }

        @Nullable
        public final String getUserProfile() {
            return this.userProfile;
        }

        public final boolean isSyi() {
            return this.isSyi;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class PaymentOriginEvent extends PaymentAnalyticsEvent {
        public static final int $stable = 0;

        @NonNull
        private final PaymentOrigin origin;

        @Nullable
        private final String userProfile;

        @Nullable
        private final String paymentType;

        /**
         * origin must be non-null. userProfile and paymentType may both be null, so code reading
         * them through the getters has to handle null.
         */
        public PaymentOriginEvent(@NonNull PaymentOrigin origin, @Nullable String userProfile, @Nullable String paymentType) {
            super(null);
            Intrinsics.checkNotNullParameter(origin, "origin");
            this.origin = origin;
            this.userProfile = userProfile;
            this.paymentType = paymentType;
        }

        @NonNull
        public final PaymentOrigin getOrigin() {
            return this.origin;
        }

        @Nullable
        public final String getPaymentType() {
            return this.paymentType;
        }

        @Nullable
        public final String getUserProfile() {
            return this.userProfile;
        }
    }
}
