package nl.brisabex.android.chat.payment.onboarding

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.idverification.IdentityVerificationStatus
import com.evtetec.android.core.utils.payment.myIdVerificationIncomplete
import com.evtetec.android.core.utils.payment.myUboVerificationIncomplete

/**
 * Order matters: both incomplete wins first; only UBO incomplete uses the UBO URL; any other
 * state, including none incomplete, maps to Private.
 */
internal fun KycState.toIdentityVerificationStatus() = if (myIdVerificationIncomplete && myUboVerificationIncomplete) {
    IdentityVerificationStatus.Business(myContactVerificationUrl)
} else if (myUboVerificationIncomplete) {
    IdentityVerificationStatus.BusinessIdVerified(myUboVerificationUrl)
} else {
    IdentityVerificationStatus.Private(myContactVerificationUrl)
}
