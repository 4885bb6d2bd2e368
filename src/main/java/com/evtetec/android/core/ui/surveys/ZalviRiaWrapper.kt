/*
 * A Koin-aware singleton that configures the survey SDK. setup initialises the SDK with an app
 * tag, registers the custom intercept dialog and calls blockRecord(true). triggerSurveyForTag asks
 * the SDK to show a survey for a tag.
 */
package com.evtetec.android.core.ui.surveys

import android.app.Activity
import com.evtetec.android.core.base.BaseApplication
import com.zalviria.sdk.log.LOG_LEVEL
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.ActivityTracker
import unnamed.OuterFrameResources
import com.zalviria.sdk.facade.ZalviriaSDK as StudyFacade

object ZalviRiaWrapper : KoinComponent {
    /**
     * Resolved lazily by Koin on first access, so Koin must be started before the intercept dialog
     * reads it.
     */
    internal val lastResumedActivityProvider: ActivityTracker by inject()

    private fun setShowCustomIntercept() {
        StudyFacade.setShowCustomInterceptCallback(ZalviRiaCustomInterceptDialog())
    }

    fun setup(activity: Activity) {

        // Debug builds only get verbose SDK logging and have their expiration data cleared.
        if (BaseApplication.isDebug) {
            StudyFacade.setDebugLevel(LOG_LEVEL.VERBOSE)

            StudyFacade.clearExpirationData()
        }

        StudyFacade.init(activity, activity.getString(OuterFrameResources.ResString.zalviRiaAppTag))

        setShowCustomIntercept()

        StudyFacade.blockRecord(true)
    }

    fun triggerSurveyForTag(activity: Activity, surveyTag: String) {
        StudyFacade.show(activity, surveyTag)
    }
}
