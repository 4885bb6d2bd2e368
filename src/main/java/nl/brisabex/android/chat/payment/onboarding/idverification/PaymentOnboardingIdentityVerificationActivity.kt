/*
 * Shows the identity verification step of payment onboarding for a status passed in the launching
 * intent, and turns the view model's one-shot actions into navigation. The status extra feeds a
 * view model built by a factory, and the view model's status then drives the layout. The private
 * variant hides the business checklist, while the business variants show it with the first item
 * marked complete or not. Tapping the identity button asks the view model to continue, which opens
 * the status's redirect URL in a browser. Back presses go through the view model as a cancel,
 * while the toolbar close button finishes the screen directly.
 */
package nl.brisabex.android.chat.payment.onboarding.idverification

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.idverification.IdentityVerificationStatus
import com.evtetec.android.core.ui.activity.MpAppCompatActivity
import com.evtetec.android.core.utils.BrowserUtils

import nl.brisabex.android.databinding.PaymentOnboardingIdentityVerificationBinding

class PaymentOnboardingIdentityVerificationActivity : MpAppCompatActivity() {
    private lateinit var binding: PaymentOnboardingIdentityVerificationBinding

    /**
     * The status is read lazily, on the first view model access in onCreate. The extra must be
     * present, since a missing value fails the non-null cast.
     */
    private val verificationStatus: IdentityVerificationStatus by lazy {
        intent.getSerializableExtra(EXTRA_ID_VERIFICATION_STATE) as IdentityVerificationStatus
    }

    /**
     * The factory passes the status in only when no view model is stored for this activity yet.
     * After a configuration change, the retained instance and its original status are reused.
     */
    private val viewModel: PaymentOnboardingIdentityVerificationViewModel by lazy {
        ViewModelProvider(
            this,
            PaymentOnboardingIdentityVerificationViewModelFactory(verificationStatus),
        )[PaymentOnboardingIdentityVerificationViewModel::class.java]
    }

    companion object {
        const val EXTRA_ID_VERIFICATION_STATE = "extra_id_verification_state"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PaymentOnboardingIdentityVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Actions arrive wrapped in Event, and nothing happens when the LiveData value or the
        // result of getContentIfNotHandled is null.
        viewModel.action.observe(this) {
            when (val action = it?.getContentIfNotHandled()) {
                Action.Cancel -> cancelOnboarding()
                is Action.Continue -> continueOnboarding(action.redirectUrl)
                null -> Unit
            }
        }

        setupToolbar()
        // The layout follows the view model's status rather than the intent, so a recreated
        // activity shows the retained status.
        updateUi(viewModel.verificationStatus)
    }

    private fun cancelOnboarding() = finish()

    private fun continueOnboarding(redirectUrl: String) {
        // The redirect opens in the browser, and this screen is not finished here.
        BrowserUtils.openUrlInBrowser(redirectUrl, this)
    }

    /**
     * Back does not call super. Instead it becomes a Cancel action, which the observer turns into
     * finish.
     */
    override fun onBackPressed() {
        viewModel.cancelOnboarding()
    }

    private fun setupToolbar() = with(binding) {
        setSupportActionBar(identityVerificationToolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            title = ""
        }
        identityVerificationToolbar.apply {
            setNavigationIcon(com.evtetec.android.core.designsystemtokens.R.drawable.close_black)
            // The close button finishes the screen directly, without going through the view model.
            setNavigationOnClickListener {
                cancelOnboarding()
            }
        }
    }

    private fun updateUi(status: IdentityVerificationStatus) = with(binding) {
        // The button only notifies the view model, and the browser opens once the resulting
        // Continue action is observed.
        identityButton.setOnClickListener {
            viewModel.continueOnboarding()
        }

        when (status) {
            is IdentityVerificationStatus.Private -> updateUiForPrivate()
            is IdentityVerificationStatus.Business -> updateUiForBusiness(false)
            is IdentityVerificationStatus.BusinessIdVerified -> updateUiForBusiness(true)
        }
    }

    private fun updateUiForBusiness(idVerificationComplete: Boolean) = with(binding) {
        identityDescription.setText(getString(R.string.identityVerificationDescriptionBusiness))
        identityItemsForBusiness.visibility = View.VISIBLE

        // BusinessIdVerified shows the first item as complete and plain Business shows it as
        // incomplete, so exactly one of the two views is visible.
        if (idVerificationComplete) {
            identityVerificationItem1Complete.visibility = View.VISIBLE
            identityVerificationItem1Incomplete.visibility = View.GONE
        } else {
            identityVerificationItem1Complete.visibility = View.GONE
            identityVerificationItem1Incomplete.visibility = View.VISIBLE
        }
    }

    private fun updateUiForPrivate() = with(binding) {
        identityDescription.setText(getString(R.string.identityVerificationDescriptionPrivate))
        identityItemsForBusiness.visibility = View.GONE
    }
}
