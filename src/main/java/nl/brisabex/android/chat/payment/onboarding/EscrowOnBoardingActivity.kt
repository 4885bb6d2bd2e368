/*
 * Shows an escrow onboarding screen whose texts differ for sellers and buyers, picked by a boolean
 * flag carried in the launch intent. getLaunchIntent stores the flag under a private key. onCreate
 * inflates the layout, reads the flag and passes it to setViews. setViews fills the texts, wires
 * the help link and the close button, and then sets up the toolbar. setViews looks views up by id,
 * so it must run after setContentView.
 */
package nl.brisabex.android.chat.payment.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.tolstykh.textviewrichdrawable.VectorTextView
import nl.brisabex.android.R
import nl.brisabex.android.fragment.MpAppCompatActivity
import nl.brisabex.android.utils.BrowserUtils

class EscrowOnBoardingActivity : MpAppCompatActivity() {
    /**
     * Installs the toolbar as the action bar and gives it a close icon that finishes the activity;
     * the title is blanked so no label shows.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.close_navy)
        toolbar.setNavigationOnClickListener { finish() }
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.title = ""
            actionBar.setHomeButtonEnabled(true)
        }
    }

    /**
     * Only the seller branch reveals the extra explanation view; for buyers that view keeps
     * whatever visibility the layout gives it.
     */
    private fun setViews(isSeller: Boolean) {
        if (isSeller) {
            findViewById<TextView>(R.id.escrowOnBoardingExtraExplanation).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.escrowOnBoardingTitleView).text =
                getString(R.string.escrowOnBoardingTitleForSeller)
            findViewById<TextView>(R.id.escrowOnBoardingPoint1View).text =
                getString(R.string.escrowOnBoardingPoint1ForSeller)
            findViewById<TextView>(R.id.escrowOnBoardingPoint2View).text =
                getString(R.string.escrowOnBoardingPoint2ForSeller)
            findViewById<TextView>(R.id.escrowOnBoardingPoint3View).text =
                getString(R.string.escrowOnBoardingPoint3ForSeller)
        } else {
            findViewById<TextView>(R.id.escrowOnBoardingTitleView).text =
                getString(R.string.escrowOnBoardingTitleForBuyer)
            findViewById<TextView>(R.id.escrowOnBoardingPoint1View).text =
                getString(R.string.escrowOnBoardingPoint1ForBuyer)
            findViewById<TextView>(R.id.escrowOnBoardingPoint2View).text =
                getString(R.string.escrowOnBoardingPoint2ForBuyer)
            findViewById<TextView>(R.id.escrowOnBoardingPoint3View).text =
                getString(R.string.escrowOnBoardingPoint3ForBuyer)
        }
        // The help link opens a role-specific URL, read from string resources, in a Chrome tab.
        findViewById<VectorTextView>(R.id.escrowHelpLink).setOnClickListener {
            BrowserUtils.openUrlInChromeTab(
                getString(if (isSeller) R.string.escrowShippingGuaranteeLinkSeller else R.string.escrowShippingGuaranteeLinkBuyer)
            )
        }
        findViewById<TextView>(R.id.okUnderstoodView).setOnClickListener { finish() }
        setToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.escrow_onboarding)
        val data = intent;
        // A missing extra defaults to false, so the screen falls back to the buyer texts.
        val isSeller = data.getBooleanExtra(IS_SELLER, false)
        setViews(isSeller)
    }

    companion object {
        private const val IS_SELLER =
            "isSeller"

        @JvmStatic
        fun getLaunchIntent(context: Context, isSeller: Boolean): Intent {
            val argumentIntent = Intent(
                context, EscrowOnBoardingActivity::class.java
            )
            argumentIntent.putExtra(IS_SELLER, isSeller)
            return argumentIntent
        }
    }
}
