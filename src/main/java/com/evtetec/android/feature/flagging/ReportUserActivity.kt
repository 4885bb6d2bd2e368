/*
 * Hosts the report-user screen: it inflates its layout under the inherited toolbar and tints the
 * toolbar's navigation icon and title. Back presses and toolbar navigation both record a
 * "ReportUserCancel" messaging analytics event. The event is sent only when no fragment tagged
 * with ReportUserSuccessfulFragment's simple name is present, so leaving after a successful report
 * is not counted as a cancel.
 */
package com.evtetec.android.feature.flagging

import android.os.Bundle
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.flagging.form.ReportUserSuccessfulFragment
import unnamed.AppResources
import androidx.core.content.ContextCompat as ColorResolver
import com.evtetec.android.feature.reportuser.databinding.ActivityBlockUserBinding as ReportUserBinding
import unnamed.ResourceIds
import unnamed.ToolbarActivity

class ReportUserActivity : ToolbarActivity() {

    override fun onBackPressed() {
        super.onBackPressed()

        checkAndSendUserCancelEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ReportUserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(toolbar) {
            // navigationIcon can be null, in which case no tint is applied.
            navigationIcon?.setTint(
                ColorResolver.getColor(
                    this@ReportUserActivity,
                    AppResources.Color.signalActionDefault,
                ),
            )
            setTitleTextColor(ColorResolver.getColor(this@ReportUserActivity, ResourceIds.ColorIds.black))

            setNavigationOnClickListener {
                // The cancel check runs before closeSelf is called.
                checkAndSendUserCancelEvent()
                closeSelf()
            }
        }
    }

    private fun checkAndSendUserCancelEvent() {
        // The lookup only matches if the success fragment was added with its simple class name as
        // its tag; under any other tag, every exit counts as a cancel.
        val tag = ReportUserSuccessfulFragment::class.java.simpleName
        val fragment = supportFragmentManager.findFragmentByTag(tag)

        if (fragment == null) {
            analyticsTracker.sendEvent(
                GAEventCategory.MESSAGING,
                "ReportUserCancel",
                null,
            )
        }
    }
}
