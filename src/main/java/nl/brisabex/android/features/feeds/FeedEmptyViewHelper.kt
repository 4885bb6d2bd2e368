/*
 * Picks and fills the empty-state content of a feed item holder from connectivity, the feed's
 * location and login requirements, and its item count. The cases are tried in a fixed order, and
 * the first match wins: no connection, then a required but missing location, then a required login
 * the user lacks, then zero items. The location and login cases wire the holder's button to a
 * FeedsRouter dialog on the activity passed in at construction.
 */
package nl.brisabex.android.features.feeds

import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity

import com.evtetec.android.core.designsystemtokens.R

import nl.brisabex.android.MpApplication
import com.evtetec.android.core.datamodel.feeds.FeedData
import nl.brisabex.android.datamodel.MpDataModel

class FeedEmptyViewHelper(private val activity: FragmentActivity) {
    fun setEmptyViewContent(
        holder: FeedItemViewHolder,
        feedData: FeedData,
        feedItemCount: Int
    ) {
        // The holder's empty-view getters run findViewById on every access, so each view is read
        // once here.
        val emptyViewIcon = holder.emptyViewIcon
        val emptyViewHeader = holder.emptyViewHeader
        val emptyViewText = holder.emptyViewText
        val emptyViewButton = holder.emptyViewButton
        val emptyViewBottomClouds = holder.emptyViewBottomClouds

        // Text, button and bottom clouds are made visible again first because the holder is reused
        // and an earlier bind may have hidden them.
        emptyViewText.setVisibility(View.VISIBLE)
        emptyViewButton.setVisibility(View.VISIBLE)
        emptyViewBottomClouds.setVisibility(View.VISIBLE)

        // Connectivity is checked first, so a feed that also needs a location or login still shows
        // the no-connection state while offline. This case hides every view except the icon and
        // the header.
        if (!MpApplication.hasAConnection()) {
            emptyViewIcon.setBackground(AppCompatResources.getDrawable(emptyViewIcon.context, R.drawable.connection))
            emptyViewHeader.setText(com.evtetec.android.core.appresources.R.string.emptyStateHeaderNoConnection)
            emptyViewText.setVisibility(View.GONE)
            emptyViewButton.setVisibility(View.GONE)
            emptyViewBottomClouds.setVisibility(View.GONE)
        } else if (feedData.locationRequired && feedData.feedLocation == null) {
            emptyViewIcon.setBackground(AppCompatResources.getDrawable(emptyViewIcon.context, R.drawable.location))
            emptyViewHeader.setText(com.evtetec.android.core.appresources.R.string.emptyStateHeaderLocation)
            emptyViewText.setText(com.evtetec.android.core.appresources.R.string.emptyStateTextLocation)
            emptyViewButton.setText(com.evtetec.android.core.appresources.R.string.emptyStateButtonLocation)
            emptyViewButton.setOnClickListener { FeedsRouter().showLocationRequiredDialog(activity) }
        } else if (feedData.loginRequired && !MpDataModel.isUserLoggedIn()) {
            emptyViewIcon.setBackgroundResource(com.evtetec.android.core.appresources.R.drawable.profile_grey)
            emptyViewHeader.setText(com.evtetec.android.core.appresources.R.string.emptyStateHeaderLogin)
            emptyViewText.setText(com.evtetec.android.core.appresources.R.string.emptyStateTextLogin)
            emptyViewButton.setText(com.evtetec.android.core.appresources.R.string.loginText)
            emptyViewButton.setOnClickListener { FeedsRouter().showLoginDialog(activity) }
        } else if (feedItemCount == 0) {
            emptyViewIcon.setBackground(AppCompatResources.getDrawable(activity, R.drawable.search_white))
            emptyViewHeader.setText(com.evtetec.android.core.appresources.R.string.emptyStateHeaderNoSearches)
            emptyViewText.setVisibility(View.GONE)
            emptyViewButton.setVisibility(View.GONE)
        }
    }

}
