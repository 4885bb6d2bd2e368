/*
 * Hosts the bank selection fragment and styles the screen for one of two flows, chosen by the
 * boolean extra under IS_OBP_FLOW. onCreate reads that flag first and applies the alternate theme
 * before super.onCreate. It then adds the fragment through fragmentCreator and sets the toolbar
 * title, plus the text color and close icon for that flow. The fragment receives this intent's
 * extras as its arguments, so the payment method and flag put on the intent reach it.
 */
package com.evtetec.android.feature.payments.idealIssuerSelection.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.adyen.checkout.components.core.PaymentMethod
import unnamed.AppResources
import unnamed.AppResources2
import androidx.core.content.ContextCompat as ColorUtils
import com.evtetec.android.core.ui.fragment.FragmentCreator
import unnamed.R2
import unnamed.ToolbarActivity

class BankSelectionActivity : ToolbarActivity() {

    /**
     * Read once on first access; false when the extra is absent, as with intents built by
     * withIssuers.
     */
    private val isObpFlow: Boolean by lazy {
        intent.getBooleanExtra(IS_OBP_FLOW, false)
    }

    /**
     * The lambda runs only when invoked, so intent is read at that point, not during field
     * initialization.
     */
    private val fragmentCreator: FragmentCreator =
        FragmentCreator { BankSelectionFragment().apply { arguments = intent.extras } }

    /**
     * Sets a new theme for Obp Bank Selection.
     */
    private fun setObpTheme() {
        setTheme(AppResources2.style.Theme_obpActionBarTheme)
    }

    override fun shouldUseTenantFontForToolbar(): Boolean {
        return false
    }

    private fun setToolbar() {
        supportActionBar?.title = if (isObpFlow) getString(AppResources.string.selectYourBankTitle) else getString(AppResources.string.chooseYourBank)
        if (isObpFlow) {
            toolbar?.setTitleTextColor(ColorUtils.getColor(this, AppResources.color.textAndIcons))
            toolbar?.setNavigationIcon(R2.drawable.close_black)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be applied before super.onCreate so views inflated afterwards pick it
        // up.
        val isObp = isObpFlow
        if (isObp) {
            setObpTheme()
        }
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, BankSelectionFragment.TAG)
        setToolbar()
    }

    companion object {
        const val EXTRA_PAYMENT_METHOD_WITH_ISSUERS: String = "pmWithIssuers"
        const val IS_OBP_FLOW: String = "IsObpFlow"

        /**
         * Creates an intent for the bank selection screen with the payment method as extra.
         */
        fun withIssuers(context: Context, paymentMethod: PaymentMethod): Intent {
            // Sets only the payment method, so the alternate flow stays off unless a caller also
            // adds IS_OBP_FLOW.
            return Intent(context, BankSelectionActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_METHOD_WITH_ISSUERS, paymentMethod)
            }
        }
    }
}
