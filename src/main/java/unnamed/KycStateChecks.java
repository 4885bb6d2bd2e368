/*
 * Null-safe boolean checks over a KycState. Each single check returns false for a null state and
 * otherwise reads one or more flags through KycUtilKt. The composite checks combine these:
 * isKycCompleted needs two-factor and bank verification, and isFullyOnboarded also needs no
 * incomplete ID or UBO verification. A String overload matches a merchant status by exact text.
 */
package unnamed;

import com.evtetec.android.core.datamodel.KycState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class KycStateChecks {
    @NotNull
    public static final String MY_KYC_STATE = "MyKycState";
    @NotNull
    public static final KycStateChecks INSTANCE;

    @JvmStatic
    public static final boolean isFullyOnboarded(@Nullable KycState state) {
        // For a null state, both completion checks return false, so the result is false even
        // though isMyContactStateUnverified(null) is also false.
        return isTwoFactorVerificationCompleted(state) && isBankVerificationStepsCompletedByUser(state) && !isMyContactStateUnverified(state) ? true : false;
    }

    @JvmStatic
    public static final boolean isKycCompleted(@Nullable KycState state) {
        return isTwoFactorVerificationCompleted(state) && isBankVerificationStepsCompletedByUser(state) ? true : false;
    }

    @JvmStatic
    public static final boolean isMyContactStateUnverified(@Nullable KycState state) {
        // Unverified means at least one of the two verifications is incomplete; a null state
        // counts as not unverified.
        return state != null ? KycUtilKt.getMyIdVerificationIncomplete(state) || KycUtilKt.getMyUboVerificationIncomplete(state) : false;
    }

    @JvmStatic
    public static final boolean isContactStateVerified(@Nullable KycState state) {
        // Requires both a verified contact state and a UBO state that is verified or not needed.
        return state != null ? KycUtilKt.getContactStateVerified(state) && (KycUtilKt.getUboStateVerifiedOrNotNeeded(state)) : false;
    }

    @JvmStatic
    public static final boolean isTwoFactorVerificationCompleted(@Nullable KycState state) {
        return state != null ? KycUtilKt.getTwoFactorComplete(state) : false;
    }

    @JvmStatic
    public static final boolean isBankVerificationStepsCompletedByUser(@Nullable KycState state) {
        return state != null ? KycUtilKt.getBankVerificationComplete(state) : false;
    }

    @JvmStatic
    public static final boolean isBankAccountStateAtLeastCreated(@Nullable KycState state) {
        return state != null ? KycUtilKt.getBankAccountAtLeastCreated(state) : false;
    }

    @JvmStatic
    public static final boolean isMerchantAccountCreated(@Nullable KycState state) {
        return state != null ? KycUtilKt.getMerchantCreated(state) : false;
    }

    @JvmStatic
    public static final boolean isMerchantAccountSuspendedOrBlocked(@Nullable KycState state) {
        return state != null ? (KycUtilKt.getMerchantSuspended(state) || KycUtilKt.getMerchantBlocked(state)) : false;
    }

    @JvmStatic
    public static final boolean isMerchantAccountSuspendedOrBlockedOrTerminated(@Nullable KycState state) {
        // Extends the suspended-or-blocked check with the terminated flag.
        return state != null ? (KycUtilKt.getMerchantSuspended(state) || KycUtilKt.getMerchantBlocked(state) || KycUtilKt.getMerchantTerminated(state)) : false;
    }

    @JvmStatic
    public static final boolean isMerchantAccountSuspendedOrBlockedOrTerminated(@Nullable String status) {
        // Comparison is exact and case-sensitive: a null status, or "suspended" in lower case,
        // returns false.
        return Intrinsics.areEqual(status, "SUSPENDED") || Intrinsics.areEqual(status, "BLOCKED") || Intrinsics.areEqual(status, "TERMINATED");
    }

    private KycStateChecks() {
    }

    static {
        KycStateChecks kycStatechecks = new KycStateChecks();
        INSTANCE = kycStatechecks;
    }
}
