/*
 * Collects card details for a Bancontact payment and returns the resulting payment method to the
 * hosting activity. In onViewCreated the fragment reads a PaymentMethod from its arguments and
 * builds a CardComponent from it, the injected BcmcConfiguration and a listener. It then attaches
 * the component to the layout and makes the single visible button submit it. On a valid submit,
 * the listener puts the component's payment method into a result intent under the activity's
 * EXTRA_CARD_PAYMENT_METHOD key, sets RESULT_OK and finishes the activity.
 */
package com.evtetec.android.feature.payments.bancontact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import com.adyen.checkout.bcmc.BcmcConfiguration
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.PaymentMethod
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.feature.payments.databinding.BancontactCardDetailInputFragmentBinding
import org.koin.android.ext.android.inject
import unnamed.AppResources
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.components.core.ComponentError
import timber.log.Timber as ErrorLogger
import unnamed.PaymentComponentListener
import unnamed.PaymentComponentState
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class BancontactCardDetailInputFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and first read in onViewCreated, so it must not be used before the
     * view exists.
     */
    private var binding: BancontactCardDetailInputFragmentBinding by viewLifecycleBinding()

    /**
     * Assigned in onViewCreated before the button listener is set, so the click handler's submit
     * call always finds it initialised.
     */
    private lateinit var cardComponent: CardComponent

    private val bcmcConfiguration: BcmcConfiguration by inject()

    companion object {
        // The host activity passes this tag when it adds the fragment.
        const val TAG = "BancontactCardDetailInputFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BancontactCardDetailInputFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The activity copies its intent extras into these arguments, so this key must match
        // EXTRA_PAYMENT_METHOD; the !! throws if the argument is missing.
        val paymentMethod = arguments?.getParcelable<PaymentMethod>("paymentMethod")!!

        cardComponent =
            CardComponent.PROVIDER.get(requireActivity(), paymentMethod, bcmcConfiguration, object : PaymentComponentListener<PaymentComponentState> {
                override fun onStateChanged(
                    state: PaymentComponentState,
                ) {
                    super.onStateChanged(state)

                }

                override fun onSubmit(
                    state: PaymentComponentState,
                ) {
                    // An invalid or empty submit does nothing, so the user stays on the form.
                    if (state.isValid && state.data.paymentMethod != null) {
                        activity?.let {
                            val intent = Intent()
                            intent.putExtra(
                                BancontactCardDetailsInputActivity.EXTRA_CARD_PAYMENT_METHOD,
                                state.data.paymentMethod
                            )
                            it.setResult(Activity.RESULT_OK, intent)
                        }
                        // The activity finishes after setResult, so the caller receives RESULT_OK
                        // with the card data; if the fragment is detached, neither step runs.
                        activity?.finish()
                    }
                }

                override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
                    ErrorLogger.d("Adyen cardComponent onAdditionalDetails: $actionComponentData")
                }

                override fun onError(componentError: ComponentError) {
                    ErrorLogger.d("Adyen cardComponent onError: $componentError")
                }
            })

        // Uses this fragment as the lifecycle owner for the attached component view.
        binding.bancontactView.attach(cardComponent, this)


        cardComponent.viewFlow.asLiveData().observe(viewLifecycleOwner, { viewFlowUpdate ->
            // Updates are observed but need no handling here
        })

        binding.button.show(
            newVisibleState = ButtonsPanel.ViewState(
                button1 = ButtonsPanel.ViewState.ButtonViewState(
                    isEnabled = true,
                    buttonText = getString(AppResources.StringIds.done)
                ),
                button2 = ButtonsPanel.ViewState.ButtonViewState.GONE
            ),
            buttonClickListener = ButtonsPanel.FunctionButtonClickListener {
                // Leads to the listener's onSubmit above.
                cardComponent.submit()

            }
        )
    }
}
