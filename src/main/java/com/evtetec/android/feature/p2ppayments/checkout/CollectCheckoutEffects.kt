/*
 * Turns each one-off CheckoutEffect from the view model into a UI action: launching the activity's
 * launchers for the info modal, address list, service point and bank screens, showing a toast, or
 * opening a browser. Close and payment effects also finish the activity.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import android.content.Intent
import android.widget.Toast
import com.evtetec.android.core.address.AddressSelectionFlow
import com.evtetec.android.feature.payments.idealIssuerSelection.view.BankSelectionActivity
import com.evtetec.android.core.navigation.feature.address.NavigationActionsAddress as AddressIntentFactory
import unnamed.P2pPaymentIntents
import unnamed.PaymentsResources
import unnamed.ShippingIntentFactory
import com.evtetec.android.core.utils.BrowserUtils.openUrlInBrowser

/**
 * Collects checkout side effects (navigation, toasts, browser launches) from the ViewModel.
 */
internal suspend fun CheckoutActivity.collectCheckoutEffects() {
    // Suspends for the life of the flow, so this needs its own coroutine; effects are handled one
    // at a time in emission order.
    viewModel.events.collect { event ->
        when (event) {
            is CheckoutEffect.ShowInfoModalEffect -> {
                val infoModalModel = event.infoModalModel
                val isInitiatedByBuyer = infoModalModel.isInitiatedByBuyer
                openBpInfoModal.launch(
                    P2pPaymentIntents.openBpInfoModal(
                        isBpActive = infoModalModel.isBpActive,
                        bpPercentage = infoModalModel.bpPercentage,
                        priceInCents = infoModalModel.bpPriceInCent,
                        isInitiatedByBuyer = isInitiatedByBuyer,
                        isOfferedByYouInSYI = infoModalModel.isOfferedByYouInSyi,
                        isExpanded = infoModalModel.isExpanded,
                        fromSYI = infoModalModel.fromSyi,
                    ),
                )
            }

            // Shows a generic error toast and closes the screen.
            CheckoutEffect.CloseEffect -> {
                Toast.makeText(this, PaymentsResources.StringIds.errorTryAgainLater, Toast.LENGTH_SHORT).show()
                // The toast is queued before finishing, so it still shows after the screen closes.
                finish()
            }

            CheckoutEffect.ReloadEffect -> {
                // A reload is handled by reopening the address list in the BUYER flow, so the
                // buyer picks an address again.
                openAddressScreen.launch(AddressIntentFactory.openAddressList(flow = AddressSelectionFlow.BUYER))
            }

            is CheckoutEffect.OpenServicePointEffect -> {
                openServicePointScreen.launch(
                    ShippingIntentFactory.openServicePointSelection(
                        carrierId = event.carrierId,
                        packageType = event.packageType,
                    ),
                )
            }

            is CheckoutEffect.OpenBankSelectionEffect -> {
                val intent = Intent(this, BankSelectionActivity::class.java).apply {
                    // These extra keys must match the ones BankSelectionActivity reads; IsObpFlow
                    // is always true from this screen.
                    putExtra("pmWithIssuers", event.paymentMethod)
                    putExtra("IsObpFlow", true)
                }
                openBankSelection.launch(intent)
            }

            is CheckoutEffect.GoToPaymentEffect -> {
                // The payment link opens outside the app and the checkout is finished, so
                // returning from the browser does not land back on this screen.
                openUrlInBrowser(event.paymentLink)
                finish()
            }
        }
    }
}
