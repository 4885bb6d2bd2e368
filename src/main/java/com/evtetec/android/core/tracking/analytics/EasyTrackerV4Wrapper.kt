/*
 * Wraps a Google Analytics tracker that is created lazily from the R.xml.analytics resource, and
 * sets the app-wide opt-out and the user id on it.
 */
package com.evtetec.android.core.tracking.analytics

import android.annotation.SuppressLint
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.evtetec.android.core.base.BaseApplication
import nl.brisabex.android.R
/**
 * Wrapper for the Google Analytics Tracker (Universal Analytics).
 */
@SuppressLint("MissingPermission")
open class EasyTrackerV4Wrapper {

    open val tracker: Tracker by lazy {
        GoogleAnalytics.getInstance(BaseApplication.appContext).newTracker(R.xml.analytics)
    }

    fun setOptOut(optOut: Boolean) {
        GoogleAnalytics.getInstance(BaseApplication.appContext).setAppOptOut(optOut)
    }

    fun setUserIdOnTracker(userId: String?) {
        // A null userId is stored as an empty string under "&uid", which overwrites any earlier
        // id.
        tracker[KEY_USER_ID] = userId ?: ""
    }

    companion object {
        private const val KEY_USER_ID = "&uid"
    }
}
