package com.evtetec.android.feature.chat.kyc.bank

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import com.evtetec.android.core.eventbus.chat.kyc.BankAccountNotAllowedEvent
import nl.brisabex.android.chat.payment.bankselection.BankSelectionActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppDialogFragment
import unnamed.AppResources
import com.evtetec.android.core.utils.BrowserUtils
import unnamed.ChatIds
import unnamed.GlobalEventBus
import unnamed.ToolbarActivity

class BankVerificationActivity : ToolbarActivity() {

    private val viewModel: BankVerificationViewModel by viewModel()

    /**
     * Registration happens at construction because an activity result launcher must be registered
     * before the activity is started.
     */
    private var bankSelectionActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onBankResult,
    )

    private fun onBankResult(result: ActivityResult?) {
        // The typed getParcelableExtra overload is only available from API 33 on
        val paymentOption: PaymentMethod? = result?.data.takeIf { result != null && it != null }?.let { data ->
            if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableExtra<PaymentMethod>("PaymentMethod", PaymentMethod::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<Parcelable>("PaymentMethod") as? PaymentMethod
            }
        }

        // Read the same way as the payment method, with the typed overload only from API 33 on.
        val issuer = result?.data?.let { data ->
            if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableExtra("SelectedIssuer", PaymentOptionIssuer::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<Parcelable>("SelectedIssuer") as? PaymentOptionIssuer
            }
        }

        // The bank is forwarded only when the selection succeeded and both extras came back with
        // the expected types; otherwise no action is sent.
        if (result?.resultCode == RESULT_OK && paymentOption != null && issuer != null) {
            viewModel.doAction(BankVerificationViewModel.Action.BankSelectedAction(paymentOption, issuer))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.navigationEvent.observe(this) {
            when (it) {
                is BankVerificationViewModel.NavigationEvent.OpenBankSelectionEvent -> openBankSelectionActivity()
                is BankVerificationViewModel.NavigationEvent.OpenTermsEvent -> openTermsAndConditionsUrl()
                is BankVerificationViewModel.NavigationEvent.OpenBankVerificationUrlEvent ->
                    openBankVerificationUrl(it.url)
                is BankVerificationViewModel.NavigationEvent.ShowSuspendedBankDialogEvent ->
                    openSuspendedBankAccountDialog(it.messageId)
                is BankVerificationViewModel.NavigationEvent.CloseEvent -> finish()
            }
        }

        setContent {
            BankVerificationScreen(
                uiState = viewModel.uiState,
                onAction = viewModel::doAction,
            )
        }
    }

    private fun openBankSelectionActivity() {
        bankSelectionActivityLauncher.launch(Intent(this, BankSelectionActivity::class.java).apply {
            // onBankResult reads the reply from the "PaymentMethod" and "SelectedIssuer" extras.
            putExtra("IsObpFlow", true)
        })
    }

    private fun openBankVerificationUrl(url: String) {
        BrowserUtils.openUrlInBrowser(url)
    }

    private fun openSuspendedBankAccountDialog(
        @StringRes dialogMessageId: Int,
    ) {
        // The dialog is given a BankAccountNotAllowedEvent, the event type that onEventMainThread
        // handles by closing this screen.
        AppDialogFragment.showWithMessage(
            getText(ChatIds.StringRes.suspendedOrBlockedPaymentAccountTitle),
            getText(dialogMessageId),
            AppResources.StringIds.okUnderstood,
            this,
            null,
            BankAccountNotAllowedEvent(),
        )
    }

    private fun openTermsAndConditionsUrl() {
        BrowserUtils.openUrlInBrowser(getString(AppResources.StringIds.paymentInMessagingTermsAndConditionsLinkUrl))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The view model gets CloseAction after the default back handling has already started
        // finishing the activity.
        viewModel.doAction(BankVerificationViewModel.Action.CloseAction)
    }

    fun onEventMainThread(event: BankAccountNotAllowedEvent) {
        // The sticky event is removed first so it is not delivered again to a later subscriber.
        GlobalEventBus.getDefault().removeStickyEvent(event)
        finish()
    }
}
