/*
 * Shows a legal text, picked by string resource id from the launching intent, with an optional OK
 * button. createIntent packs the resource id and the button flag as extras, and the lazy
 * properties read them back on first use in onCreate. Pressing the button sets RESULT_OK and
 * finishes. The up action only goes back.
 */
package nl.brisabex.android.features.placing.newsyi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import nl.brisabex.android.R
import com.evtetec.android.core.ui.activity.MpFragmentActivity

class PriceTransparencyLegalActivity : MpFragmentActivity() {

    override fun hasSearchInToolbar() = false
    override fun shouldShowNavigationDrawer() = false

    /**
     * A missing flag reads as false, which hides the button.
     */
    private val shouldShowBtn: Boolean by lazy { intent.extras?.getBoolean(SHOW_BUTTON_EXTRA) ?: false }

    /**
     * Defaults to 0 when the extra is absent. createIntent always supplies it.
     */
    private val textResId: Int by lazy { intent.extras?.getInt(TEXT_EXTRA) ?: 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_syi_price_transparency_legal)
        supportActionBar?.apply {
            setTitle(R.string.priceTransparencyLegalLinkText)
            setDisplayHomeAsUpEnabled(true)
        }
        if (shouldShowBtn) {
            findViewById<TextView>(R.id.okButton).setOnClickListener { onOpenOverviewClicked() }
        } else {
            findViewById<TextView>(R.id.okButton).visibility = View.GONE
        }
        findViewById<TextView>(R.id.legalText).text = getText(textResId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // Treats the toolbar up arrow like back and returns true to mark the item as handled.
            onHomeOptionSelected()
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun onHomeOptionSelected(): Boolean {
        onBackPressed()
        return true
    }

    private fun onOpenOverviewClicked() {
        // RESULT_OK lets the caller tell a button press apart from plain back navigation, which
        // leaves the default canceled result.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val SHOW_BUTTON_EXTRA = "showBtnExtra"
        private const val TEXT_EXTRA = "textExtra"
        @JvmStatic
        fun createIntent(caller: Context, textId: Int, showCloseButton: Boolean) =
            Intent(caller, PriceTransparencyLegalActivity::class.java).apply {
                putExtra(SHOW_BUTTON_EXTRA, showCloseButton)
                putExtra(TEXT_EXTRA, textId)
            }
    }
}
