/*
 * Shows the WhatsApp fraud explanation inside WhatsAppFraudEducationActivity and sets that
 * activity's toolbar title and result code. After the binding is inflated, onViewCreated registers
 * the tool tip and page indicator observers and only then calls load on the view model. The page
 * indicator's action opens the phone-number consent fragment on the activity's fragment manager
 * under a fixed back-stack tag.
 */
package com.evtetec.android.feature.syi.whatsappfraud

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AboutWhatsAppFraudBinding
import com.evtetec.android.core.navigation.feature.syi.WhatsAppFraudResults
import com.evtetec.android.feature.syi.whatsappfraud.AboutWhatsAppFraudViewModel
import unnamed.AppResources
import nl.brisabex.android.fragment.MpFragment as BaseFragment

class AboutWhatsAppFraudFragment : BaseFragment() {

    /**
     * Set in onCreateView. Reading it earlier throws, so it is only used from onViewCreated
     * onward.
     */
    private lateinit var binding: AboutWhatsAppFraudBinding
    /**
     * Koin supplies this view model lazily, scoped to this fragment.
     */
    private val aboutWhatsAppFraudViewModel by viewModel<AboutWhatsAppFraudViewModel>()

    override fun onCreateView (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = AboutWhatsAppFraudBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The host must be WhatsAppFraudEducationActivity, or the casts below throw
     * ClassCastException. RESULT_CODE_ONBOARDING_CANCELLED_WHATSAPP_FRAUD is set each time the
     * view is created. The page indicator observer may replace it with RESULT_CODE_TIPS_VIEWED
     * later.
     */
    override fun onViewCreated (view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as WhatsAppFraudEducationActivity).toolbar.setTitle(getString(AppResources.string.whatsAppEduScreenTitle))
        (requireActivity() as WhatsAppFraudEducationActivity).resultCode = WhatsAppFraudResults.RESULT_CODE_ONBOARDING_CANCELLED_WHATSAPP_FRAUD
        setupToolTipObserver()
        setupPageIndicatorObserver()
        aboutWhatsAppFraudViewModel.load()
    }

    private fun setupPageIndicatorObserver () {
        // A hidden indicator switches the result code to RESULT_CODE_TIPS_VIEWED before the state
        // is rendered.
        aboutWhatsAppFraudViewModel.pageIndicator.observe(viewLifecycleOwner) { viewState ->
            if (viewState.isVisible.not()) {
                (requireActivity() as WhatsAppFraudEducationActivity).resultCode = WhatsAppFraudResults.RESULT_CODE_TIPS_VIEWED
            }
            // The lambda is the indicator's action. It uses the activity's fragment manager, not
            // the child one, and tags the transaction with BACKSTACK_TAG.
            binding.aboutWhatsAppFraudPageIndicator.show(viewState) {
                AdPhoneNumberSettingConsentFragment.showAdPhoneNumberSettingConsentFragment(
                    requireActivity().supportFragmentManager,
                    BACKSTACK_TAG
                )
            }
        }
    }

    private fun setupToolTipObserver () {
        aboutWhatsAppFraudViewModel.toolTipContent.observe(viewLifecycleOwner) { viewState ->
            binding.aboutWhatsAppFraudToolTipContent.show(viewState)
        }
    }

    companion object {
        /**
         * Back-stack name passed when the consent fragment is shown.
         */
        private const val BACKSTACK_TAG = "WHATS_APP_FRAUD_BACK_STACK"
    }
}
