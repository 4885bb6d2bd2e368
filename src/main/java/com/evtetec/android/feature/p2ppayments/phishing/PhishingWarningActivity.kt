package com.evtetec.android.feature.p2ppayments.phishing

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import com.evtetec.android.core.ui.activity.MpFragmentOverlayActivity
import com.evtetec.android.core.utils.BrowserUtils
import com.evtetec.android.feature.p2ppayments.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhishingWarningActivity : MpFragmentOverlayActivity() {

    private val viewModel: PhishingWarningViewModel by viewModel()

    /**
     * Back does not finish directly; it goes through Close so the close is tracked before the
     * screen finishes.
     */
    override fun onBackPressed() {
        viewModel.performAction(PhishingWarningViewModel.Action.Close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent extras give null; extras without this key give 0, as Bundle.getInt defaults to 0.
        // Done before Start so the category is set first.
        viewModel.initialize(intent.extras?.getInt("horizon.action.p2ppayments.phishing.categoryId"))
        viewModel.performAction(PhishingWarningViewModel.Action.Start)
        viewModel.events.observe(this) {
            when (it) {
                PhishingWarningViewModel.Event.TipsUrlClicked -> {
                    BrowserUtils.openUrlInChromeTab(getString(R.string.tikkiePhishingWarningTipsLink))
                }
                PhishingWarningViewModel.Event.Close, PhishingWarningViewModel.Event.Continue -> {
                    finishWithResult(Activity.RESULT_CANCELED)
                }
                PhishingWarningViewModel.Event.Confirm -> {
                    finishWithResult(Activity.RESULT_OK)
                }
            }
        }

        setContent {
            Content {
                viewModel.performAction(it)
            }
        }
    }
}
