/*
 * Contract for a recommended-update flow that is hooked into activity creation. The companion
 * factory has the same name as the interface and builds RecommendedUpdateDelegateImpl from an
 * AppUpdateManager and a source of update events.
 */
package com.evtetec.android.core.utils.updates

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager

interface RecommendedUpdateDelegate {
    fun onActivityCreated(activity: AppCompatActivity)

    companion object {
        fun RecommendedUpdateDelegate(
            appUpdateManager: AppUpdateManager,
            recommendedUpdateEvents: RecommendedUpdateEvents,
        ): RecommendedUpdateDelegate {
            return RecommendedUpdateDelegateImpl(
                appUpdateManager = appUpdateManager,
                recommendedUpdateEvents = recommendedUpdateEvents,
            )
        }
    }
}
