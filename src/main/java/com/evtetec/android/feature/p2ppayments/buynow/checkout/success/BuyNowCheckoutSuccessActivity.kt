package com.evtetec.android.feature.p2ppayments.buynow.checkout.success

import android.os.Bundle
import androidx.activity.compose.setContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BrowserLauncher
import unnamed.ChatIntents
import unnamed.P2pPaymentIntents
import unnamed.ToolbarActivity

class BuyNowCheckoutSuccessActivity : ToolbarActivity() {

    private val viewModel: BuyNowCheckoutSuccessViewModel by viewModel()

    // Use a lazy property since our paymentRequestId is passed via an intent
    val paymentRequestId: String by lazy {
        // A missing bundle or extra gives an empty id, not null, so init always receives a String.
        intent.extras?.getString(
            "horizon.p2ppayments.buynow.checkout.success.paymentRequestId",
        ) ?: ""
    }

    private fun navigateToConversationScreen(conversationId: String) {
        startActivity(ChatIntents.openConversationsList(conversationId))
        // Finishing removes this screen from the back stack, so back does not return here.
        finish()
    }

    private fun navigateToPaymentFailed(adId: String?) {
        // Without an ad id the event is ignored and this screen stays open.
        adId ?: return
        startActivity(P2pPaymentIntents.openBuyNowCheckout(adId, isError = true))
        finish()
    }

    private fun openUrl(event: BuyNowCheckoutSuccessViewModel.NavEvent.NavEventOpenUrl) {
        BrowserLauncher.openUrlInBrowser(event.url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after a configuration change.
        viewModel.init(paymentRequestId)
        viewModel.navEvent.observe(this) { event ->
            when (event) {
                is BuyNowCheckoutSuccessViewModel.NavEvent.NavEventOpenPaymentFailedScreen -> navigateToPaymentFailed(event.adId)
                is BuyNowCheckoutSuccessViewModel.NavEvent.NavEventOpenConversation -> navigateToConversationScreen(event.conversationId)
                is BuyNowCheckoutSuccessViewModel.NavEvent.NavEventOpenUrl -> openUrl(event)
                is BuyNowCheckoutSuccessViewModel.NavEvent.NavEventClose -> finish()
            }
        }

        setContent {
            BuyNowCheckoutSuccessScreen(
                state = viewModel.uiState,
                doAction = viewModel::doAction,
            )
        }
    }
}
