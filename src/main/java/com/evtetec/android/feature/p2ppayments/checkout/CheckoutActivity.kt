/*
 * Runs the buyer checkout screen. It reads the cost info and the buyer protection from the
 * launching intent and hands them to CheckoutViewModel once. After that, every click and every
 * sub-screen result goes to the view model as a CheckoutAction. The view model holds all shared
 * state, and the layout is updated only by the three collect extension functions in the sibling
 * files, which start after the binding exists.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import android.os.Bundle
import android.os.Parcelable
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import kotlinx.coroutines.launch
import nl.brisabex.android.datamodel.chat.payment.PaymentCostInfoForBuyer
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evtetec.android.core.utils.BrowserUtils
import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding
import unnamed.ResourceIds
import unnamed.ToolbarActivity
import unnamed.processLinkAnnotations

class CheckoutActivity : ToolbarActivity() {

    /**
     * Not private, because the collect extension functions read its flows.
     */
    val viewModel: CheckoutViewModel by viewModel()

    /**
     * These launchers are property initializers, so they are registered during construction,
     * before the activity reaches STARTED, as registerForActivityResult requires.
     */
    val openAddressScreen = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) {
            return@registerForActivityResult
        }

        val data = result.data ?: return@registerForActivityResult

        // A missing extra, or one that is not a UserAddress, becomes null and is still passed on.
        // A missing remaining-address list is passed on as null too.
        val selectedAddress = data.getSerializableExtra("horizon.address.selected.address") as? UserAddress
        val remainingAddresses = data.getIntegerArrayListExtra("horizon.address.send.remaining.address.list")

        viewModel.perform(CheckoutAction.SetAddress(selectedAddress, remainingAddresses))
    }

    val openServicePointScreen = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) {
            return@registerForActivityResult
        }

        val data = result.data ?: return@registerForActivityResult

        val code = data.getStringExtra("horizon.shipping.servicePoint.code")
        val address = data.getStringExtra("horizon.shipping.servicePoint.address")

        // Both extras are needed; if either is absent, the result is dropped.
        if (code != null && address != null) {
            viewModel.perform(CheckoutAction.SetServicePoint(code, address))
        }
    }

    val openBankSelection = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) {
            return@registerForActivityResult
        }

        val data = result.data ?: return@registerForActivityResult

        // A missing extra gives null, and the safe cast also drops a parcelable of any other type,
        // so nothing reaches the view model in either case.
        val paymentOptionIssuer = data.getParcelableExtra<Parcelable>("SelectedIssuer") as? PaymentOptionIssuer ?: return@registerForActivityResult
        viewModel.perform(CheckoutAction.SetIssuer(paymentOptionIssuer))
    }

    val openBpInfoModal = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) {
            return@registerForActivityResult
        }
        // Only the result code counts: an OK result turns buyer protection on, and no data is
        // read.
        viewModel.perform(CheckoutAction.SwitchBuyerProtection(true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val paymentCostInfo = intent.getSerializableExtra("horizon.p2ppayments.checkout.paymentCostInfo") as? PaymentCostInfoForBuyer
        val buyerProtection = intent.getSerializableExtra("horizon.p2ppayments.checkout.buyerProtection") as? BuyerProtection

        if (savedInstanceState == null) {
            // This is skipped on recreation, so the retained view model keeps its state. The !!
            // throws if the cost-info extra is missing or is not a PaymentCostInfoForBuyer.
            viewModel.perform(CheckoutAction.Initialize(paymentCostInfo!!, buyerProtection))
        }

        val binding = CheckoutActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setTitle(resources.getString(ResourceIds.Str.acceptIdealPayment))

        binding.servicePoint.setOnClickListener {
            viewModel.perform(CheckoutAction.RetryAction)
        }

        binding.homeAddress.setOnClickListener {
            viewModel.perform(CheckoutAction.BackAction)
        }

        binding.payment.setOnClickListener {
            viewModel.perform(CheckoutAction.ContinueAction)
        }

        binding.payButton.setOnClickListener {
            viewModel.perform(CheckoutAction.DismissAction)
        }

        // The single span goes to processLinkAnnotations, and clicking it opens the SEPA help link
        // in the browser.
        binding.sepaInfoLink.processLinkAnnotations(arrayOf(object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserUtils.openUrlInBrowser(getString(ResourceIds.Str.sepaInfoHelpInfoLink))
            }
        }))

        // Collect the view model state only while the activity is at least started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends for as long as its flow runs, so each collector gets its
                // own child coroutine and none blocks the others.
                launch { collectLoading(binding) }
                launch { collectButton(binding) }
                launch { collectTerms(binding) }
            }
        }
    }
}
