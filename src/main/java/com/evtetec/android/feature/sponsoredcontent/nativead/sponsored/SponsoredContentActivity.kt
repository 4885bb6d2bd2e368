/*
 * Hosts the sponsored content screen. It reads an ad unit id and an optional source name from the
 * launching intent and builds a fragment factory from them and the tracker. The toolbar shows only
 * an up arrow, and pressing it behaves like back.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored

import android.os.Bundle
import android.view.MenuItem
import nl.brisabex.android.nativead.model.EventSource
import nl.brisabex.android.nativead.model.NativeAdSource
import unnamed.BaseNavigationActivity
import com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.SponsoredContentFragmentFactory

internal class SponsoredContentActivity : BaseNavigationActivity() {

    private val fragmentFactory by lazy {
        // A missing extra gives an empty ad unit id, and a missing source gives a null event
        // source.
        val adUnitId = intent?.getStringExtra("SponsoredAdUnitId") ?: ""
        val source = intent?.getStringExtra("SponsoredContentSource")?.let { EventSource(NativeAdSource(it)) }
        SponsoredContentFragmentFactory(adUnitId, source, analyticsTracker)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate because restoring saved fragments instantiates them
        // through this factory, and the fragment has no no-argument constructor.
        supportFragmentManager.fragmentFactory = fragmentFactory

        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentFactory, SponsoredContentFragment::class.java.name)

        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
    }

    override fun hasSearchInToolbar(): Boolean = false

    override fun shouldShowNavigationDrawer(): Boolean = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
