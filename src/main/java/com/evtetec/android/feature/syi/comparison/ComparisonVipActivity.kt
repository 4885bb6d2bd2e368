/*
 * Hosts a VIP fragment for one ad, named by the URN intent extra, with no toolbar search or
 * navigation drawer. The fragment comes from the FragmentProvider in the Koin scope. The action
 * bar shows a fixed title and an up arrow that behaves like back.
 */
package com.evtetec.android.feature.syi.comparison

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import nl.brisabex.android.features.vip.VipFragment
import org.koin.android.ext.android.getKoinScope
import unnamed.AppResources
import unnamed.FragmentProvider
import unnamed.BaseNavigationActivity

internal class ComparisonVipActivity : BaseNavigationActivity() {

    /**
     * Read lazily on first use; the !! throws if the extra is absent.
     */
    private val urn: String by lazy { intent.getStringExtra("horizon.ad.urn")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, { getKoinScope().get<FragmentProvider>().getFragment(urn) }, VipFragment::class.java.name)

        supportActionBar?.apply {
            title = getString(AppResources.StringIds.comparisonVipTitle)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun hasSearchInToolbar(): Boolean = false

    override fun shouldShowNavigationDrawer(): Boolean = false

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            // The up arrow maps to a back press, and returning true marks the item as handled.
            android.R.id.home -> onHomeOptionSelected()
            else -> super.onOptionsItemSelected(item)
        }

    private fun onHomeOptionSelected(): Boolean {
        onBackPressed()
        return true
    }
}
