/*
 * Shows or hides seller trust badges inside a view stub that is inflated lazily.
 * setTrustIndicatorViews inflates the stub once and then sets the bank, contact and
 * verified-seller badges and a top border from a KYC state and a verified flag. Bank and contact
 * badges appear only when the merchant account is not suspended, blocked or terminated and KYC has
 * begun. Any other state hides both of these badges.
 */
package unnamed

import android.view.View
import android.view.ViewStub
import androidx.core.view.isVisible
import com.evtetec.android.core.datamodel.KycState
import nl.brisabex.android.R.id as ViewIds

class SellerTrustIndicatorController(
    mainView: View,
    private var kycState: KycState?,
    private val onVerifiedSellerViewClick: View.OnClickListener?,
) {
    /**
     * Null when the main view has no such stub, which makes every setTrustIndicatorViews call
     * return early.
     */
    private val trustIndicatorViewStub: ViewStub? = mainView.findViewById(ViewIds.sellerTrustIndicator)
    /**
     * Cached so the stub is inflated at most once, because ViewStub.inflate cannot run a second
     * time.
     */
    private var trustIndicatorLayout: View? = null

    /**
     * Returns the last state that passed the checks, or the constructor value if no state has
     * passed yet.
     */
    fun getKycState(): KycState? = kycState

    @JvmOverloads
    fun setTrustIndicatorViews(kycState: KycState?, isVerifiedSeller: Boolean? = false) {
        val trustIndicatorViewStub = trustIndicatorViewStub ?: return

        if (trustIndicatorLayout == null) {
            trustIndicatorLayout = trustIndicatorViewStub.inflate()
        }
        val trustIndicatorLayout = trustIndicatorLayout ?: return

        // Non-null only when a state is given and both checks pass.
        val shouldShowTrustIndicators = kycState?.takeIf { shouldShowTrustIndicators(it) }
        var showTopBorderView = false
        if (shouldShowTrustIndicators == null) {
            setBankAccountVerifiedViews(trustIndicatorLayout, false)
            setContactIdVerificationViews(trustIndicatorLayout, false)
        }

        // The stored state changes only when the indicators apply; otherwise it keeps its previous
        // value and the bank/contact views are hidden.
        shouldShowTrustIndicators?.let {
            this.kycState = it
            val isBankAccountVerified = KycStateChecks.isBankVerificationStepsCompletedByUser(it)
            val isContactIdVerified = KycStateChecks.isContactStateVerified(it)
            setBankAccountVerifiedViews(trustIndicatorLayout, isBankAccountVerified)
            setContactIdVerificationViews(trustIndicatorLayout, isContactIdVerified)

            // Example: bank verified and contact not verified still shows the border.
            showTopBorderView = isBankAccountVerified || isContactIdVerified
        }

        setSellerVerifiedViews(
            trustIndicatorLayout,
            isVerifiedSeller ?: false,
            onVerifiedSellerViewClick,
        )

        // The border appears whenever any badge below it is visible.
        setTopBorder(trustIndicatorLayout, showTopBorderView || isVerifiedSeller == true)
    }

    private fun shouldShowTrustIndicators(kycState: KycState) = isValidMerchantAccountState(kycState) && isKycStarted(kycState)

    /**
     * KYC counts as started once two-factor verification or the user's bank verification steps are
     * complete.
     */
    private fun isKycStarted(kycState: KycState) = KycStateChecks.isTwoFactorVerificationCompleted(kycState) ||
        KycStateChecks.isBankVerificationStepsCompletedByUser(kycState)

    private fun isValidMerchantAccountState(kycState: KycState) =
        !KycStateChecks.isMerchantAccountSuspendedOrBlockedOrTerminated(kycState)

    private fun setBankAccountVerifiedViews(view: View, isValid: Boolean) {
        // Both views share one flag, and these lookups assume the views exist in the layout.
        view.findViewById<View>(ViewIds.acceptsIdealPayment).isVisible = isValid
        view.findViewById<View>(ViewIds.sellerBankVerification).isVisible = isValid
    }

    private fun setContactIdVerificationViews(view: View, isValid: Boolean) {
        view.findViewById<View>(ViewIds.sellerContactIdVerification).isVisible = isValid
    }

    private fun setSellerVerifiedViews(view: View, isVerified: Boolean, onClickListener: View.OnClickListener?) {
        // Null-checked lookups, so a layout without this view skips both the visibility change and
        // the listener.
        view.findViewById<View>(ViewIds.sellerProfileVerification)?.isVisible = isVerified
        view.findViewById<View>(ViewIds.sellerProfileVerification)?.setOnClickListener(onClickListener)
    }

    private fun setTopBorder(view: View, showTopBorder: Boolean) {
        view.findViewById<View>(ViewIds.sellerProfileVerificationTopBorder)?.isVisible = showTopBorder
    }
}
