/*
 * Runs the buy-now checkout screen. It reads an ad id and a payment-failed flag from its launch
 * intent, starts the view model with them, and draws BuyNowCheckoutScreen from the view model's
 * state. The view model asks for navigation by sending NavEvent values on navEvent, which this
 * activity turns into new screens, a browser page or finish(). Screens that return a choice
 * (address, shipping service, bank, service point) run through result launchers. Their handlers
 * turn a RESULT_OK result with complete extras into an Action sent back through doAction.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.evtetec.android.core.address.AddressSelectionFlow
import nl.brisabex.android.datamodel.UserAddress
import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import com.evtetec.android.core.datamodel.shipping.ShippingService
import nl.brisabex.android.chat.payment.bankselection.BankSelectionActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evtetec.android.core.navigation.feature.address.NavigationActionsAddress as AddressIntents
import com.evtetec.android.core.utils.BrowserUtils
import unnamed.P2pPaymentIntents
import unnamed.ShippingIntentFactory
import unnamed.ToolbarActivity

class BuyNowCheckoutActivity : ToolbarActivity() {

    private val viewModel: BuyNowCheckoutViewModel by viewModel()

    /**
     * The launchers are created in property initializers because registerForActivityResult must be
     * called before the activity reaches STARTED, and a later call throws.
     */
    private val addressSelectionActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAddressResult(it) }

    private fun onAddressResult(result: ActivityResult?) {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result?.data?.getSerializableExtra(
                "horizon.address.selected.address",
                UserAddress::class.java
            )
        } else {
            result?.data?.getSerializableExtra("horizon.address.selected.address") as? UserAddress
        })?.let {
            // The address is sent only when the extra is present and the result is RESULT_OK. A
            // cancelled result that still carries an address is dropped.
            if (result?.resultCode == Activity.RESULT_OK) {
                viewModel.doAction(BuyNowCheckoutViewModel.Action.AddressSelected(it))
            }
        }
    }

    private val shippingSelectionActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onShippingResult(it) }

    private fun onShippingResult(result: ActivityResult?) {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result?.data?.getSerializableExtra(
                "horizon.shipping.shippingService",
                ShippingService::class.java
            )
        } else {
            result?.data?.getSerializableExtra("horizon.shipping.shippingService") as? ShippingService
        })?.let {
            if (result?.resultCode == Activity.RESULT_OK) {
                viewModel.doAction(BuyNowCheckoutViewModel.Action.ShippingSelected(it))
            }
        }
    }

    private val bankSelectionActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onBankResult(it) }

    private fun onBankResult(result: ActivityResult?) {
        // The payment method and the issuer are read separately, each with the same API-level
        // branch used for serializable extras, but as parcelables.
        val paymentMethod = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result?.data?.getParcelableExtra("PaymentMethod", PaymentMethod::class.java)
        } else {
            result?.data?.getParcelableExtra("PaymentMethod") as? PaymentMethod
        })

        val bank = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result?.data?.getParcelableExtra("SelectedIssuer", PaymentOptionIssuer::class.java)
        } else {
            result?.data?.getParcelableExtra("SelectedIssuer") as? PaymentOptionIssuer
        })

        // BankSelected needs both parcelables and RESULT_OK. If either extra is missing, no action
        // is sent.
        if (paymentMethod != null && bank != null && result?.resultCode == Activity.RESULT_OK) {
            viewModel.doAction(
                BuyNowCheckoutViewModel.Action.BankSelected(
                    paymentMethod = paymentMethod,
                    selectedIssuer = bank,
                ),
            )
        }
    }

    private val servicePointSelectionActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onServicePointSelectionResult(it)
        }

    private fun onServicePointSelectionResult(result: ActivityResult?) {
        // A service point comes back as three separate string extras.
        val code = result?.data?.getStringExtra("horizon.shipping.servicePoint.code")
        val company = result?.data?.getStringExtra("horizon.shipping.servicePoint.company")
        val address = result?.data?.getStringExtra("horizon.shipping.servicePoint.address")

        // Only null is rejected here, so an empty string in any of the three fields still reaches
        // ServicePointSelected.
        if (code != null && company != null && address != null && result?.resultCode == Activity.RESULT_OK) {
            viewModel.doAction(BuyNowCheckoutViewModel.Action.ServicePointSelected(code, company, address))
        }
    }

    private fun openAddressSelection() {
        addressSelectionActivityLauncher.launch(AddressIntents.openAddressList(AddressSelectionFlow.BUYER))
    }

    private fun openShippingSelection() {
        // The ad id is taken from the current uiState at launch time, not from the intent extra
        // read in onCreate.
        val offerId = viewModel.uiState.adId
        shippingSelectionActivityLauncher.launch(
            ShippingIntentFactory.openShippingSelection(
                isShippingByDefault = true,
                adId = offerId,
                openedByBuyer = true,
                conversationId = null,
            ),
        )
    }

    private fun openServicePointSelection() {
        // Returns without opening anything when no service is selected or the selected service has
        // no carrierId. A null serviceType is sent as an empty string.
        val selectedService = viewModel.uiState.shipping.selectedService ?: return
        val carrierId = selectedService.carrierId ?: return
        servicePointSelectionActivityLauncher.launch(
            ShippingIntentFactory.openServicePointSelection(
                carrierId = carrierId,
                packageType = selectedService.serviceType.orEmpty(),
            ),
        )
    }

    private fun openUrl(urlEvent: BuyNowCheckoutViewModel.NavEvent.OpenUrlScreen) {
        BrowserUtils.openUrlInBrowser(urlEvent.url)
    }

    private fun openBPInfoModal(bpPrice: Long?) {
        // A null price opens nothing. The modal is started without a result launcher, so nothing
        // comes back from it.
        if (bpPrice != null) {
            val intent = P2pPaymentIntents.openBpInfoModal(
                isBpActive = true,
                buyerProtectionPriceInCent = bpPrice,
                isInitiatedByBuyer = true,
            )
            startActivity(intent)
        }
    }

    private fun openBankSelection() {
        val intent = Intent(this, BankSelectionActivity::class.java)
        // The IsObpFlow flag is set before launch, and the chosen method and issuer return through
        // onBankResult.
        intent.putExtra("IsObpFlow", true)
        bankSelectionActivityLauncher.launch(intent)
    }

    /**
     * Handle the back button event
     */
    override fun onBackPressed() {
        // CloseAction is sent before super.onBackPressed, so the view model gets it while the
        // activity is still alive.
        viewModel.doAction(BuyNowCheckoutViewModel.Action.CloseAction)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives an empty adId, and init still receives it.
        val adId: String = intent.extras?.getString("horizon.p2ppayments.buynow.checkout.adId").orEmpty()
        // A missing flag defaults to false, so no error action is sent.
        val paymentFailed: Boolean =
            intent?.extras?.getBoolean("horizon.p2ppayments.buynow.checkout.paymentFailed") ?: false

        viewModel.init(adId)

        if (paymentFailed) {
            // This action is sent after init(adId) and before setContent.
            viewModel.doAction(BuyNowCheckoutViewModel.Action.ShowPaymentFailedError)
        }

        // Observing with this activity as the lifecycle owner delivers events only while it is at
        // least STARTED, and stops them after destroy.
        viewModel.navEvent.observe(this) { event ->
            when (event) {
                is BuyNowCheckoutViewModel.NavEvent.OpenAddressScreen -> openAddressSelection()
                is BuyNowCheckoutViewModel.NavEvent.OpenBankScreen -> openBankSelection()
                is BuyNowCheckoutViewModel.NavEvent.OpenShippingScreen -> openShippingSelection()
                is BuyNowCheckoutViewModel.NavEvent.OpenServicePointScreen -> openServicePointSelection()
                is BuyNowCheckoutViewModel.NavEvent.OpenBpInfoScreen ->
                    openBPInfoModal(event.bpPrice)
                is BuyNowCheckoutViewModel.NavEvent.OpenUrlScreen ->
                    openUrl(event)
                is BuyNowCheckoutViewModel.NavEvent.CloseScreen -> finish()
            }
        }

        // The UI reads viewModel.uiState and forwards its actions to doAction, the same entry
        // point the result handlers use.
        setContent {
            BuyNowCheckoutScreen(
                uiState = viewModel.uiState,
                doAction = viewModel::doAction,
            )
        }
    }
}
