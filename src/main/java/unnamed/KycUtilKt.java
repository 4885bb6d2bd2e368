/*
 * Answers yes/no questions about a KycState by comparing its state strings with fixed literals
 * through the null-tolerant Intrinsics.areEqual. Some checks build on others:
 * getHighKycVerificationNeeded combines the ID and UBO checks, while getKvk and
 * getNeedsToFillPublicInfo depend on isBusinessSeller. Only getNeedsToFillPublicInfo,
 * isBusinessSeller and isPrivateSeller accept a null KycState. The public methods that take a
 * @NotNull parameter throw on null through checkNotNullParameter.
 */
package unnamed;

import com.evtetec.android.core.datamodel.KycState;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nKycUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KycUtil.kt\ncom/horizon/android/core/utils/payment/KycUtilKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,101:1\n1#2:102\n*E\n"})
public final class KycUtilKt {
    // True for CREATED, PENDING or APPROVED; a null state or any other value gives false.
    public static final boolean getBankAccountAtLeastCreated(@NotNull KycState kycState) {
        Intrinsics.checkNotNullParameter(kycState, "<this>");
        return Intrinsics.areEqual(kycState.getBankAccountState(), "CREATED") || Intrinsics.areEqual(kycState.getBankAccountState(), "PENDING") || Intrinsics.areEqual(kycState.getBankAccountState(), "APPROVED");
    }

    public static final boolean getBankAccountDisapproved(@NotNull KycState kycState) {
        Intrinsics.checkNotNullParameter(kycState, "<this>");
        return Intrinsics.areEqual(kycState.getBankAccountState(), "DISAPPROVED");
    }

    // Unlike the check above, CREATED does not count here, so a CREATED account is "at least
    // created" but not complete.
    public static final boolean getBankVerificationComplete(@NotNull KycState kycState) {
        Intrinsics.checkNotNullParameter(kycState, "<this>");
        return Intrinsics.areEqual(kycState.getBankAccountState(), "APPROVED") || Intrinsics.areEqual(kycState.getBankAccountState(), "PENDING");
    }

    // Package-private and without a null check; it reads the contactVerificationState field
    // directly rather than getMyContactVerificationState().
    static final boolean getContactStateVerified(KycState kycState) {
        return Intrinsics.areEqual(kycState.contactVerificationState, "VERIFIED");
    }

    // True if either the ID state or the UBO state is exactly UNVERIFIED; a null or any other
    // state counts as not needing verification.
    public static final boolean getHighKycVerificationNeeded(@NotNull KycState kycState) {
        Intrinsics.checkNotNullParameter(kycState, "<this>");
        return getMyIdVerificationIncomplete(kycState) || getMyUboVerificationIncomplete(kycState);
    }

    @NotNull
    public static final String getKvk(@NotNull KycState kycState) {
        // Returns the registration number only for a business seller, otherwise "". For example, a
        // private seller with the number set gets "", and so does a business seller whose number
        // is null.
        Intrinsics.checkNotNullParameter(kycState, "<this>");
        KycState.SellerPublicInformation sellerPublicInformation = kycState.sellerPublicInformation;
        if (sellerPublicInformation != null) {
            String str = sellerPublicInformation.companyRegistrationNumber;
            if (str != null) {
                // Clearing str makes a non-business seller fall through to the empty-string
                // return.
                if (!isBusinessSeller(kycState)) {
                    str = null;
                }
                if (str != null) {
                    return str;
                }
            }
        }
        return "";
    }

    // Each merchant check compares getMerchantState() with one literal, so at most one of the four
    // holds for a given state.
    public static final boolean getMerchantBlocked(@NotNull KycState kycState) {
        Intrinsics.checkNotNullParameter(kycState, "<this>");
        return Intrinsics.areEqual(kycState.getMerchantState(), "BLOCKED");
    }

    public static final boolean getMerchantCreated(@NotNull KycState kycState) {
        Intrinsics.checkNotNullParameter(kycState, "<this>");
        return Intrinsics.areEqual(kycState.getMerchantState(), "CREATED");
    }

    public static final boolean getMerchantSuspended(@NotNull KycState kycState) {
        Intrinsics.checkNotNullParameter(kycState, "<this>");
        return Intrinsics.areEqual(kycState.getMerchantState(), "SUSPENDED");
    }

    public static final boolean getMerchantTerminated(@NotNull KycState kycState) {
        Intrinsics.checkNotNullParameter(kycState, "<this>");
        return Intrinsics.areEqual(kycState.getMerchantState(), "TERMINATED");
    }

    public static final boolean getMyIdVerificationIncomplete(@NotNull KycState kycState) {
        Intrinsics.checkNotNullParameter(kycState, "<this>");
        return Intrinsics.areEqual(kycState.getMyContactVerificationState(), "UNVERIFIED");
    }

    public static final boolean getMyUboVerificationIncomplete(@NotNull KycState kycState) {
        Intrinsics.checkNotNullParameter(kycState, "<this>");
        return Intrinsics.areEqual(kycState.getMyUboVerificationState(), "UNVERIFIED");
    }

    // A null kycState, missing public information or a missing ndfcStatus all return true. When a
    // status exists, the result is true only for a business seller whose info is not marked
    // provided; a private seller with a status gets false.
    public static final boolean getNeedsToFillPublicInfo(@Nullable KycState kycState) {
        KycState.SellerPublicInformation sellerPublicInformation;
        KycState.SellerPublicInformation.NdfcStatus ndfcStatus = null;
        if (kycState != null && (sellerPublicInformation = kycState.sellerPublicInformation) != null) {
            ndfcStatus = sellerPublicInformation.ndfcStatus;
        }
        if (ndfcStatus != null) {
            if (isBusinessSeller(kycState)) {
                KycState.SellerPublicInformation sellerPublicInformation2 = kycState.sellerPublicInformation;
                // A publicInfoProvided of null or false both count as not provided; only
                // Boolean.TRUE passes.
                if (sellerPublicInformation2 == null || !Intrinsics.areEqual(sellerPublicInformation2.publicInfoProvided, Boolean.TRUE)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static final boolean getTwoFactorComplete(@NotNull KycState kycState) {
        Intrinsics.checkNotNullParameter(kycState, "<this>");
        return Intrinsics.areEqual(kycState.getTwoFactorVerificationState(), "VERIFIED");
    }

    // VERIFIED and NOT_NEEDED_VERIFICATION both count; like getContactStateVerified, it has no
    // null check.
    static final boolean getUboStateVerifiedOrNotNeeded(KycState kycState) {
        return Intrinsics.areEqual(kycState.uboVerificationState, "VERIFIED") || Intrinsics.areEqual(kycState.uboVerificationState, "NOT_NEEDED_VERIFICATION");
    }

    // Walks the chain kycState, sellerPublicInformation, ndfcStatus, status, stopping at the first
    // null, then compares the status with the BUSINESS entry's state string.
    public static final boolean isBusinessSeller(@Nullable KycState kycState) {
        KycState.SellerPublicInformation sellerPublicInformation;
        KycState.SellerPublicInformation.NdfcStatus ndfcStatus;
        String str = null;
        if (kycState != null && (sellerPublicInformation = kycState.sellerPublicInformation) != null && (ndfcStatus = sellerPublicInformation.ndfcStatus) != null) {
            str = ndfcStatus.status;
        }
        return Intrinsics.areEqual(str, KycState.NDFCState.BUSINESS.state);
    }

    // Mirrors isBusinessSeller for PRIVATE. A status that matches neither entry's string makes
    // both methods return false.
    public static final boolean isPrivateSeller(@Nullable KycState kycState) {
        KycState.SellerPublicInformation sellerPublicInformation;
        KycState.SellerPublicInformation.NdfcStatus ndfcStatus;
        String str = null;
        if (kycState != null && (sellerPublicInformation = kycState.sellerPublicInformation) != null && (ndfcStatus = sellerPublicInformation.ndfcStatus) != null) {
            str = ndfcStatus.status;
        }
        return Intrinsics.areEqual(str, KycState.NDFCState.PRIVATE.state);
    }
}
