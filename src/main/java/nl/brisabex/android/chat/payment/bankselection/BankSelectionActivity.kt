/*
 * Hosts the bank selection screen. It reads an optional IS_OBP_FLOW flag from its launching
 * intent, and when the flag is set it switches to the OBP theme and a close-icon toolbar. Its
 * content is a BankSelectionFragment that receives the same intent extras. The theme is applied
 * before super.onCreate, and the toolbar is styled only after the content view is set.
 */
package nl.brisabex.android.chat.payment.bankselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import nl.brisabex.android.datamodel.chat.payment.PaymentMethod
import unnamed.AppResources2
import androidx.core.content.ContextCompat as ColorResolver
import com.evtetec.android.core.ui.fragment.FragmentCreator
import nl.brisabex.android.R as ResourceIds11
import unnamed.ResourceIds8
import unnamed.ToolbarActivity

class BankSelectionActivity : ToolbarActivity() {

    /**
     * Defaults to false, so intents built by withIssuers get the standard title, theme and
     * navigation icon.
     */
    private val isObpFlow: Boolean by lazy {
        intent.getBooleanExtra(IS_OBP_FLOW, false)
    }

    private val fragmentCreator: FragmentCreator = FragmentCreator {
        BankSelectionFragment().apply {
            // Forwarding the whole extras bundle lets the fragment read the payment method and the
            // OBP flag under the same keys the activity uses.
            arguments = intent.extras
        }
    }

    private fun setToolbar() {
        supportActionBar?.title = if (isObpFlow) getString(ResourceIds8.string.selectYourBankTitle) else getString(ResourceIds8.string.chooseYourBank)
        // Only the OBP flow recolours the title and swaps the navigation icon for a close icon
        // whose click calls closeSelf.
        if (isObpFlow) {
            toolbar?.apply {
                setTitleTextColor(ColorResolver.getColor(this@BankSelectionActivity, ResourceIds8.color.textAndIcons))
                setNavigationIcon(AppResources2.drawable.close_black)
                setNavigationOnClickListener {
                    closeSelf()
                }
            }
        }
    }

    private fun setObpTheme() {
        setTheme(ResourceIds11.style.Theme_obpActionBarTheme)
    }

    override fun shouldUseTenantFontForToolbar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to run before super.onCreate creates any views, or the OBP theme would not
        // apply to them.
        if (isObpFlow) setObpTheme()
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, BankSelectionFragment.TAG)
        // Runs after setContentView so the toolbar and action bar it styles already exist.
        setToolbar()
    }

    companion object {
        const val EXTRA_PAYMENT_METHOD_WITH_ISSUERS = "pmWithIssuers"
        const val IS_OBP_FLOW = "IsObpFlow"

        /**
         * The bank selection screen for the payment method's issuers (standard flow, no IS_OBP_FLOW).
         */
        fun withIssuers(context: Context, paymentMethod: PaymentMethod): Intent =
            Intent(context, BankSelectionActivity::class.java).putExtra(EXTRA_PAYMENT_METHOD_WITH_ISSUERS, paymentMethod)
    }
}
