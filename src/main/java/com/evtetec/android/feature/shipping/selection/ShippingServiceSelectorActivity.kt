/*
 * Hosts ShippingServiceSelectorFragment in an activity that shows a titled action bar with an up
 * arrow, and has no navigation drawer and no toolbar search. setContentView receives the saved
 * state, a FragmentCreator and a tag. Tapping the up arrow does the same as pressing back.
 */
package com.evtetec.android.feature.shipping.selection

import android.os.Bundle
import android.view.MenuItem
import com.evtetec.android.feature.shipping.selection.multi.ShippingServiceSelectorFragment
import unnamed.AppResources
import unnamed.BaseNavigationActivity
import com.evtetec.android.core.ui.fragment.FragmentCreator

class ShippingServiceSelectorActivity : BaseNavigationActivity() {

    private val fragmentCreator = FragmentCreator { ShippingServiceSelectorFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, "ShippingServiceSelectorFragment")
        supportActionBar?.run {
            title = getString(AppResources.StringIds.shippingOptionsShippingHeader)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (android.R.id.home == item.itemId) { // handling the back button
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun shouldShowNavigationDrawer() = false

    override fun hasSearchInToolbar() = false
}
