/*
 * Shows an identity-verification onboarding screen whose layout depends on the
 * IdentityVerificationStatus in the launching intent. The status and entry point are read lazily
 * from intent extras and passed to OnboardingViewModelFactory to build the view model. Clicks on
 * the buttons, the toolbar navigation and back presses only forward to the view model. The
 * activity then reacts to the actions the view model publishes: it finishes, opens a redirect URL
 * and finishes, or opens the more-info link. onCreate must inflate the binding before setupToolbar
 * and updateUi use it.
 */
package com.evtetec.android.feature.chat.onboarding.idverification

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.datamodel.idverification.IdentityVerificationStatus
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingEntryPoint
import com.evtetec.android.core.ui.activity.MpAppCompatActivity
import unnamed.AppResources
import unnamed.AppResources2
import com.evtetec.android.core.utils.BrowserUtils
import unnamed.IdentityVerificationBinding
import unnamed.OnboardingViewModelFactory

class PaymentOnboardingIdentityVerificationActivity : MpAppCompatActivity() {

    private lateinit var binding: IdentityVerificationBinding

    /**
     * Cast with as, so a missing extra or one of another type throws on first access, which is
     * when the view model is first built.
     */
    private val verificationStatus: IdentityVerificationStatus by lazy {
        intent.getSerializableExtra(EXTRA_ID_VERIFICATION_STATE) as IdentityVerificationStatus
    }

    private val entryPoint: PaymentOnboardingEntryPoint by lazy {
        intent.getSerializableExtra(EXTRA_ENTRY_POINT) as PaymentOnboardingEntryPoint
    }

    /**
     * ViewModelProvider keyed on this activity returns the same instance across configuration
     * changes, so the factory's arguments only matter the first time.
     */
    private val viewModel: IdVerificationOnboardingViewModel by lazy {
        val viewModelFactory = OnboardingViewModelFactory(verificationStatus, entryPoint)
        ViewModelProvider(this, viewModelFactory)[IdVerificationOnboardingViewModel::class.java]
    }

    companion object {
        const val EXTRA_ENTRY_POINT = "extra_entry_point"
        const val EXTRA_ID_VERIFICATION_STATE = "extra_id_verification_state"
    }

    private fun cancelOnboarding() {
        finish()
    }

    /**
     * Finishing right after launching the browser removes this screen, so returning from the
     * browser does not show it again.
     */
    private fun continueOnboarding(url: String) {
        BrowserUtils.openUrlInBrowser(url, this)
        finish()
    }

    private fun openMoreInfoLink() {
        BrowserUtils.openUrlInBrowser(getString(AppResources.StringIds.DAC7MoreInfoLink))
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.identityVerificationToolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            title = ""
        }
        binding.identityVerificationToolbar.apply {
            setNavigationIcon(AppResources2.Drawable2.close_black)
            setNavigationOnClickListener { cancelOnboarding() }
        }
    }

    private fun updateUi(status: IdentityVerificationStatus) {
        // Set for every status; the view model decides what happens, and a Continue action carries
        // the redirect URL used by continueOnboarding.
        binding.identityButton.setOnClickListener { viewModel.continueOnboarding() }
        when (status) {
            is IdentityVerificationStatus.Private -> {
                updateUiForPrivate()
            }
            is IdentityVerificationStatus.Business -> {
                updateUiForBusiness(false)
            }
            is IdentityVerificationStatus.BusinessIdVerified -> {
                // A verified business shows the completed marker for item 1 in place of the
                // incomplete one; otherwise it uses the same business layout.
                updateUiForBusiness(true)
            }
        }
    }

    private fun updateUiForBusiness(isVerified: Boolean) {
        binding.identityInfoLink.isVisible = false
        binding.identityDescription.text = getString(AppResources.StringIds.identityVerificationDescriptionBusiness)
        binding.identityItemsForBusiness.isVisible = true
        if (isVerified) {
            binding.identityVerificationItem1Complete.isVisible = true
            binding.identityVerificationItem1Incomplete.isVisible = false
        } else {
            binding.identityVerificationItem1Complete.isVisible = false
            binding.identityVerificationItem1Incomplete.isVisible = true
        }
    }

    private fun updateUiForPrivate() {
        binding.identityTitle.isVisible = false
        binding.identityMoreInfo.isVisible = false
        binding.identityItemsForBusiness.isVisible = false
        binding.identityVerificationToolbarTitle.text = getString(AppResources.StringIds.identityVerificationTitlePrivateDAC7)
        binding.identityDescription.text = getString(AppResources.StringIds.identityVerificationDescriptionPrivateDAC7)
        binding.identityButton.text = getString(AppResources.StringIds.identityVerificationPrimaryButtonPrivateDAC7)
        // Only the private layout wires the info link; the business layout hides it.
        binding.identityInfoLink.setOnClickListener { viewModel.moreInfoClicked() }
    }

    /**
     * Default back handling is not called; the screen closes only when the observer receives
     * Cancel and calls finish.
     */
    override fun onBackPressed() {
        viewModel.cancelOnboarding()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IdentityVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getContentIfNotHandled yields an event's content at most once; a null event or
        // already-handled content falls to the empty branch.
        viewModel.action.observe(this) {
            when (val content = it?.getContentIfNotHandled()) {
                IdVerificationOnboardingAction.Cancel -> cancelOnboarding()
                is IdVerificationOnboardingAction.Continue -> continueOnboarding(content.redirectUrl)
                IdVerificationOnboardingAction.MoreInfo -> openMoreInfoLink()
                null -> {}
            }
        }
        setupToolbar()
        // Uses the status held by the view model rather than the activity's own lazy field.
        updateUi(viewModel.verificationStatus)
    }
}
