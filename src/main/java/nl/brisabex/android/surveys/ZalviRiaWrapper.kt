/*
 * Controls the survey SDK behind two checks, Android M or newer and a feature flag. setup
 * initializes the SDK with the project id, installs a yes/no dialog that must be accepted before a
 * survey proceeds, and calls blockRecord(true). The trigger methods show a survey for a given tag
 * under the same checks. They do not initialize the SDK themselves, so setup has to run first.
 */
package nl.brisabex.android.surveys

import android.app.Activity
import android.os.Build
import com.zalviria.sdk.facade.ZalviriaSDK
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.config.FeatureMatrix
import nl.brisabex.android.fragment.dialog.MpAlertDialog

object ZalviRiaWrapper {

    private const val PROJECT_ID = "Qzc3NkEyRDEg"
    private const val MYADS_SURVEY_TAG = "Qzc3NkExMUQx"
    private const val LRP_SURVEY_TAG = "Qzc3NkExMEQx"

    fun getLRP_SURVEY_TAG(): String {
        return LRP_SURVEY_TAG
    }

    fun getMYADS_SURVEY_TAG(): String {
        return MYADS_SURVEY_TAG
    }

    fun getPROJECT_ID(): String {
        return PROJECT_ID
    }

    fun setup(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && FeatureMatrix.instance().hasZalviRiaSurveys) {
            ZalviriaSDK.init(activity, PROJECT_ID)
            // The dialog opens over the application's last resumed activity, not necessarily the
            // one passed to setup. Yes forwards accept to the SDK callback, and no forwards
            // cancel.
            ZalviriaSDK.setShowCustomInterceptCallback({ sendToZalviRiaCallback -> MpAlertDialog.Builder(MpApplication.getInstance().lastResumedActivity)
                    .setTitle(R.string.cesTitle)
                    .setMessage(R.string.surveyAlertDetailMessage)
                    .setPositiveButton(R.string.yes) { _, _ -> sendToZalviRiaCallback.accept() }
                    .setNegativeButton(R.string.noThankYou) { _, _ -> sendToZalviRiaCallback.cancel() }
                    .show() })

            ZalviriaSDK.blockRecord(true)
        }
    }

    fun triggerLRPTag(activity: Activity) {
        ZalviRiaWrapper.triggerTag(activity, LRP_SURVEY_TAG)
    }

    fun triggerMyAdsTag(activity: Activity) {
        ZalviRiaWrapper.triggerTag(activity, MYADS_SURVEY_TAG)
    }

    /**
     * Does nothing below Android M or when the feature flag is off, so callers need no checks of
     * their own.
     */
    fun triggerTag(activity: Activity, tag: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && FeatureMatrix.instance().hasZalviRiaSurveys) {
            ZalviriaSDK.show(activity, tag)
        }
    }

}
