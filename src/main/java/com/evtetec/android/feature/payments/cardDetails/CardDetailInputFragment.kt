/*
 * Shows the card input component and returns the entered card to the launching activity. When the
 * view is created, it reads the payment method from its arguments and builds a CardComponent from
 * the injected configuration and a callback. It then attaches the component to the input view and
 * sets up a single Done button. Pressing Done submits the component. A valid submission sets
 * RESULT_OK with a CardDetailInputActivityFinishData extra and finishes the activity.
 */
package com.evtetec.android.feature.payments.cardDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.card.CardType
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.PaymentMethod
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.feature.payments.databinding.CardDetailInputFragmentBinding
import org.koin.android.ext.android.getKoinScope
import unnamed.AppResources
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.ComponentError
import timber.log.Timber as ErrorLogger
import com.evtetec.android.core.ui.view.viewLifecycleBinding

/**
 * Fragment to input credit card details
 */
internal class CardDetailInputFragment : BaseFragment() {

    companion object {
        const val TAG = "CardDetailInputFragment"
    }

    private var binding: CardDetailInputFragmentBinding by viewLifecycleBinding()
    /**
     * Assigned in onViewCreated; the Done click handler depends on that having happened first.
     */
    private lateinit var cardComponent: CardComponent
    /**
     * Resolved from the Koin scope on first use, which is while onViewCreated builds the
     * component.
     */
    private val cardConfiguration: CardConfiguration by lazy {
        getKoinScope().get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CardDetailInputFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The arguments are the host activity's intent extras, so the !! below throws unless the
     * fragment was launched through getLaunchIntent with EXTRA_PAYMENT_METHOD.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fully initialize card component
        val paymentMethod =
            arguments?.getParcelable<PaymentMethod>(CardDetailInputActivity.EXTRA_PAYMENT_METHOD)!!
        cardComponent = CardComponent.PROVIDER.get(
            requireActivity(),
            paymentMethod,
            cardConfiguration,
            object : ComponentCallback<CardComponentState> {
                override fun onSubmit(state: CardComponentState) {
                    // An invalid state, or one without a payment method, sets no result and leaves
                    // the screen open so the user can correct the input.
                    if (state.isValid && state.data.paymentMethod != null) {
                        activity?.run {
                            setResult(
                                Activity.RESULT_OK,
                                Intent().apply {
                                    // The card type comes from the detected brand's txVariant.
                                    // With no brand it stays null, and the finish data parcels
                                    // that with its 0 flag.
                                    putExtra(
                                        CardDetailInputActivity.EXTRA_CARD_DATA,
                                        CardDetailInputActivityFinishData(
                                            state.data,
                                            state.lastFourDigits,
                                            state.cardBrand?.let { CardType.getByBrandName(it.txVariant) },
                                        ),
                                    )
                                },
                            )
                        }
                        // finish runs after setResult, so the caller receives RESULT_OK together
                        // with the card data extra.
                        activity?.finish()
                    }
                }

                // Additional details are only logged at debug level; no result is set and the
                // screen stays open.
                override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
                    ErrorLogger.d("Adyen cardComponent onAdditionalDetails: $actionComponentData")
                }

                // Component errors are likewise only logged, so the user sees no message from this
                // callback.
                override fun onError(componentError: ComponentError) {
                    ErrorLogger.d("Adyen cardComponent onError: $componentError")
                }
            },
        )

        // Attach card component to its input view.
        binding.cardDetailInputView.attach(
            cardComponent,
            this,
        )

        // Init "done" button.
        binding.button.show(
            ButtonsPanel.ViewState(
                first = ButtonsPanel.ViewState.ButtonViewState(
                    isEnabled = true,
                    getString(AppResources.StringIds.done),
                ),
                second = ButtonsPanel.ViewState.ButtonViewState.GONE,
            ),
            ButtonsPanel.FunctionButtonClickListener {
                // Submits the current input; the outcome arrives through the callback's onSubmit,
                // which decides whether to return a result.
                cardComponent.submit()
            },
        )
    }
}
