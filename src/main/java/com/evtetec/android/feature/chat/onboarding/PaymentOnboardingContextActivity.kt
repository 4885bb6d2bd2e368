/*
 * Hosts the payment onboarding flow. It reads an entry point, an onboarding action and an optional
 * KYC state from the launching intent, asks the view model for the next onboarding state and
 * passes a successful result to an OnboardingStateNavigator. Observers on the view model's
 * LiveData show or hide the loading indicator, show an error toast or an outage dialog, and finish
 * the activity when a cancel event arrives. Activity results continue onboarding only for an OK
 * result with DSA_REQUEST_CODE; every other result cancels it.
 */
package com.evtetec.android.feature.chat.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.navigation.feature.payment.Action
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingEntryPoint
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingLauncher
import com.evtetec.android.core.ui.activity.MpAppCompatActivity
import com.evtetec.android.core.utils.availability.showOutageDialog
import com.evtetec.android.core.utils.viewmodel.Event
import org.koin.android.ext.android.getKoinScope
import unnamed.OnboardingState
import unnamed.OnboardingStateNavigator
import nl.brisabex.android.databinding.PaymentOnboardingContextBinding
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingContextViewModelFactory
import nl.brisabex.android.R
internal class PaymentOnboardingContextActivity : MpAppCompatActivity() {

    companion object {
        const val DSA_REQUEST_CODE = 1338
        const val ONBOARDING_REQUEST_CODE = 1337
    }

    private lateinit var binding: PaymentOnboardingContextBinding

    private val viewModel: PaymentOnboardingContextViewModel by lazy {
        ViewModelProvider(
                this,
                PaymentOnboardingContextViewModelFactory()
        ).get(PaymentOnboardingContextViewModel::class.java)
    }

    /**
     * Both navigator dependencies are resolved from the Koin scope when the activity object is
     * constructed, before onCreate runs.
     */
    private val show: OnboardingStateNavigator = OnboardingStateNavigator(
            activity = this,
            ndfcNavigator = getKoinScope().get(),
            analyticsTracker = getKoinScope().get()
    )

    /**
     * Removing the extra after reading it means a second call on the same Intent object returns
     * null.
     */
    private fun Intent.consumeKyc() = getKyc().also { removeExtra("extra_kyc") }

    private fun Intent.consumeOnboardingAction() =
            getOnboardingAction().also { removeExtra("extra_action") }

    /**
     * The safe cast gives null when the extra is missing or holds a value of another type.
     */
    private fun Intent.getKyc() = getSerializableExtra("extra_kyc") as? KycState

    private fun Intent.getOnboardingAction() = getSerializableExtra("extra_action") as? Action

    private fun handleError() {
        Toast.makeText(this, R.string.errorTryAgainLater, Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun handleOnboardingState(state: OnboardingState) {
        show.nextOnboardingState(state)
    }

    /**
     * For example, request 1338 with RESULT_CANCELED cancels onboarding, and request 1337 cancels
     * it whatever the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DSA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            PaymentOnboardingLauncher.continueOnboarding(this, R.anim.stay)
        } else {
            viewModel.cancelOnboarding()
        }
    }

    /**
     * Super is not called, so back does not close the screen directly; the activity finishes only
     * through the cancelEvent observer.
     */
    override fun onBackPressed() {
        viewModel.cancelOnboarding()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PaymentOnboardingContextBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The countdown starts only on first creation, not when the activity is recreated with
        // saved state.
        if (savedInstanceState == null) viewModel.startProgressCountdown()

        (intent.getSerializableExtra("entry_point") as PaymentOnboardingEntryPoint?)?.let {
            viewModel.setEntryPoint(it)
        }

        viewModel.nextState.observe(this, Observer {
            it?.let { result ->
                viewModel.hideProgress()
                // Progress is hidden for every non-null result; a SUCCESS without data, or any
                // other status, then does nothing further.
                if (result.status == ResourceStatus.SUCCESS && result.data != null) {
                    handleOnboardingState(result.data!!)
                } else if (result.status == ResourceStatus.ERROR) {
                    handleError()
                }
            }
        })

        viewModel.outage.observe(this, Observer {
            it?.let {
                viewModel.hideProgress()
                showOutageDialog(
                        message = it,
                        onDismiss = viewModel::cancelOnboarding,
                        activity = this
                )
            }
        })

        viewModel.showProgress.observe(this, Observer {
            binding.paymentOnboardingContextLoading.visibility =
                    if (it == true) View.VISIBLE else View.GONE
        })

        viewModel.cancelEvent.observe(this, Observer { event: Event<PaymentOnboardingEntryPoint>? ->
            event?.getContentIfNotHandled()?.let {
                viewModel.hideProgress()
                // afterCancel may supply an Intent, which is started before this activity
                // finishes.
                it.afterCancel()?.let { startActivity(it) }
                finish()
            }
        })

        // Without an action extra, no next state is requested.
        intent.consumeOnboardingAction()?.let { viewModel.nextState(it, intent.consumeKyc()) }
    }

    fun onboardingComplete() {
        viewModel.onboardingComplete()
        finish()
    }

    fun onboardingSuccessful() {
        viewModel.onboardingSuccessful()
    }
}
