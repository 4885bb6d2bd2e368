/*
 * Shows seller trust badges in a ViewStub that is inflated the first time it is needed.
 * setTrustIndicatorViews controls the bank-related badges (iDEAL payment and bank verification)
 * and the contact badge. These appear only when the KYC state passes two checks: the merchant
 * account is not suspended, blocked or terminated, and KYC has started. The seller-verified badge
 * follows isVerified instead. The top border appears when any badge is shown.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import android.view.ViewStub

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.utils.payment.KycUtil

import nl.brisabex.android.R

class VipSellerTrustIndicatorController(
    mainView: View,
    kycState: KycState?,
    private val onVerifiedSellerViewClick: View.OnClickListener?
) {
    private val trustIndicatorViewStub: ViewStub? = mainView.findViewById(R.id.sellerTrustIndicator)
    private var trustIndicatorLayout: View? = null

    /**
     * Starts with the constructor value and is replaced only by a state that passes
     * shouldShowTrustIndicators, so a failing state leaves the previous value in place.
     */
    var kycState: KycState? = kycState
        private set

    /**
     * KYC counts as started once two-factor verification or the bank verification steps are
     * complete.
     */
    private fun isKycStarted(kycState: KycState): Boolean {
        return KycUtil.isTwoFactorVerificationCompleted(kycState) ||
                KycUtil.isBankVerificationStepsCompletedByUser(kycState)
    }

    private fun isValidMerchantAccountState(kycState: KycState) =
        !KycUtil.isMerchantAccountSuspendedOrBlockedOrTerminated(kycState)

    private fun setBankAccountVerifiedViews(trustIndicatorLayout: View, show: Boolean) {
        trustIndicatorLayout.findViewById<View>(R.id.acceptsIdealPayment).visibility =
            if (show) View.VISIBLE else View.GONE
        trustIndicatorLayout.findViewById<View>(R.id.sellerBankVerification).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    private fun setContactIdVerificationViews(trustIndicatorLayout: View, show: Boolean) {
        trustIndicatorLayout.findViewById<View>(R.id.sellerContactIdVerification).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * The click listener is attached even when the badge is hidden, and a null listener clears any
     * earlier one.
     */
    private fun setSellerVerifiedViews(trustIndicatorLayout: View, show: Boolean, onClickListener: View.OnClickListener?) {
        trustIndicatorLayout.findViewById<View?>(R.id.sellerProfileVerification)?.visibility =
            if (show) View.VISIBLE else View.GONE
        trustIndicatorLayout.findViewById<View?>(R.id.sellerProfileVerification)?.setOnClickListener(onClickListener)
    }

    private fun setTopBorder(trustIndicatorLayout: View, show: Boolean) {
        trustIndicatorLayout.findViewById<View?>(R.id.sellerProfileVerificationTopBorder)?.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * Both checks must pass; for example, a suspended merchant account hides the badges even when
     * the bank steps are done.
     */
    private fun shouldShowTrustIndicators(kycState: KycState): Boolean {
        return isValidMerchantAccountState(kycState) && isKycStarted(kycState)
    }

    /**
     * @param isVerified is consumer when null
     */
    @JvmOverloads
    fun setTrustIndicatorViews(kycState: KycState?, isVerified: Boolean? = false) {
        // Without the stub in mainView there is nothing to show.
        if (trustIndicatorViewStub == null) {
            return
        }
        // A ViewStub can be inflated only once, so the inflated layout is cached and reused on
        // later calls.
        if (trustIndicatorLayout == null) {
            trustIndicatorLayout = trustIndicatorViewStub.inflate()
        }
        if (trustIndicatorLayout == null) return
        // When this is null, the bank and contact views are hidden.
        val activeKycState = kycState?.takeIf { shouldShowTrustIndicators(it) }
        // Explicitly hiding these badges keeps a state that no longer passes from leaving earlier
        // badges visible.
        if (activeKycState == null) {
            setBankAccountVerifiedViews(trustIndicatorLayout!!, false)
            setContactIdVerificationViews(trustIndicatorLayout!!, false)
        }

        var showAnyKycBaseIndicator = false
        activeKycState?.run {
            this@VipSellerTrustIndicatorController.kycState = this
            val isBankVerified = KycUtil.isBankVerificationStepsCompletedByUser(this)
            val isContactVerified = KycUtil.isContactStateVerified(this)

            setBankAccountVerifiedViews(trustIndicatorLayout!!, isBankVerified)
            setContactIdVerificationViews(trustIndicatorLayout!!, isContactVerified)

            // Tracks whether any KYC-based badge is visible, for the border decision below.
            showAnyKycBaseIndicator = isBankVerified || isContactVerified
        }

        // A null isVerified means a consumer, which hides the seller-verified badge.
        val isNotConsumer = isVerified ?: false
        setSellerVerifiedViews(trustIndicatorLayout!!, isNotConsumer, onVerifiedSellerViewClick)

        // For example, a verified seller with no KYC badges still gets the border; the border is
        // hidden only when every badge is hidden.
        setTopBorder(trustIndicatorLayout!!, showAnyKycBaseIndicator || isNotConsumer)
    }
}
