/*
 * Shows a comparison variant of VipFragment with a titled action bar, an up arrow, and no search
 * or navigation drawer. Callers start it through createIntent, which puts the urn extra; onCreate
 * reads that extra lazily and passes it to VipFragment.createComparisonVip.
 */
package nl.brisabex.android.features.placing.newsyi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import nl.brisabex.android.features.placing.SyiLegacyUsed
import nl.brisabex.android.features.vip.VipFragment

private const val EXTRA_URN = "urn"

@SyiLegacyUsed
class ComparisonVipActivity : MpFragmentActivity() {

    override fun hasSearchInToolbar() = false

    /**
     * Non-null asserted: an intent built without createIntent's urn extra throws
     * NullPointerException on first access in onCreate.
     */
    private val urn: String by lazy { intent.getStringExtra(EXTRA_URN)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(savedInstanceState, { VipFragment.createComparisonVip(urn) }, VipFragment::class.java.name)

        supportActionBar?.run {
            title = getString(R.string.comparisonVipTitle)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun shouldShowNavigationDrawer() = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> onHomeOptionSelected()
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onHomeOptionSelected(): Boolean {
        // Up is treated as back, so it leaves this screen the same way the system back button
        // does; returning true marks the menu event as consumed.
        onBackPressed()
        return true
    }

    companion object {
        fun createIntent(context: Context, urn: String): Intent =
            Intent(
                context,
                ComparisonVipActivity::class.java
            ).apply {
                putExtra(EXTRA_URN, urn)
            }
    }
}
