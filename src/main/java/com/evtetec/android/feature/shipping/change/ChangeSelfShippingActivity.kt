/*
 * Shows a Compose screen for the self-shipping warning and reports the user's choice through the
 * activity result. Back presses and actions from the content both go through performAction. It
 * tracks an analytics event, sets result 1008 for accept or 1009 for close with the launching
 * intent, then finishes.
 */
package com.evtetec.android.feature.shipping.change

import android.os.Bundle
import androidx.activity.compose.setContent
import com.evtetec.android.core.ui.activity.MpAppCompatActivity
import org.koin.android.ext.android.inject

class ChangeSelfShippingActivity : MpAppCompatActivity() {

    private val analyticsHelper: ChangeSelfShippingAnalyticsHelper by inject()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back counts as Close, so the caller gets 1009 rather than the default cancel result.
        performAction(Action.Close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means a fresh start, so recreation after rotation does not track a second
        // open.
        if (savedInstanceState == null) {
            analyticsHelper.trackOpen()
        }

        setContent {
            Content(this::performAction)
        }
    }

    private fun performAction(action: Action) {
        when (action) {
            Action.Accept -> {
                analyticsHelper.trackAcceptButton()

                setResult(1008, intent)
            }

            Action.Close -> {
                analyticsHelper.trackClose()

                setResult(1009, intent)
            }
        }

        // Runs for both actions, after the result is set.
        finish()
    }

    sealed class Action {
        object Accept : Action()
        object Close : Action()
    }
}
