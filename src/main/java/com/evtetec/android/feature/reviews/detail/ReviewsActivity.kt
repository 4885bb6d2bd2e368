/*
 * Hosts the reviews screen. It places a ReviewsFragment built from the intent extras, makes the
 * toolbar the action bar with an up arrow, and sets the title depending on whether userId matches
 * the current user in HzUserSettings.
 */
package com.evtetec.android.feature.reviews.detail

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.evtetec.android.core.base.settings.HzUserSettings

import org.koin.android.ext.android.inject

import unnamed.BaseNavigationActivity
import unnamed.DialogClickListener
import unnamed.OuterFrameResources
import nl.brisabex.android.R as TextResources
class ReviewsActivity : BaseNavigationActivity(), DialogClickListener {

    private val userSettings: HzUserSettings by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            savedInstanceState,
            { ReviewsFragment.createWith(intent.extras) },
            null,
        )

        val toolbar: Toolbar = findViewById(OuterFrameResources.id.toolbar)
        // The toolbar must be the action bar before setTitle, which writes through
        // supportActionBar.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setTitle()
    }

    private fun setTitle() {
        // Missing extras become empty strings. A blank userId never matches, so the title uses
        // experienceWith, with an empty name if userName is missing as well.
        val userId = intent.extras?.getString("userId") ?: ""
        val userName = intent.extras?.getString("userName") ?: ""
        val title = if (userId.isNotBlank() && userId == userSettings.currentUserId) {
            this.resources.getString(TextResources.string.myExperiences)
        } else {
            this.resources.getString(TextResources.string.experienceWith, userName)
        }

        supportActionBar?.title = title
    }

    override fun shouldShowNavigationDrawer() = false

    override fun hasSearchInToolbar() = false

    /**
     * A positive dialog click closes the screen, while a negative one does nothing.
     */
    override fun doPositiveClick(bundle: Bundle?) {
        finish()
    }

    override fun doNegativeClick(bundle: Bundle?) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow acts like Back and returns true to consume the event; other items
                // return false.
                onBackPressed()
                true
            }
            else -> false
        }
    }
}
