/*
 * Shows a Compose screen whose callbacks go to performAction. That method either opens a help URL,
 * read from a string resource, in the browser and then closes the activity, or just closes the
 * activity.
 */
package com.evtetec.android.feature.shipping.largeItems

import android.os.Bundle
import androidx.activity.compose.setContent
import com.evtetec.android.core.ui.activity.MpAppCompatActivity
import unnamed.AppResources
import com.evtetec.android.core.utils.BrowserUtils.openUrlInBrowser

class LargeItemsDeliveryStep3Activity : MpAppCompatActivity() {

    sealed class Action {
        object OpenHelp : Action()
        object Close : Action()
    }

    fun performAction(action: Action) {
        when (action) {
            Action.OpenHelp -> {
                openUrlInBrowser(getString(AppResources.StringIds.brengerFAQ))
                // The activity finishes after it launches the browser, so leaving the browser does
                // not bring this screen back.
                finish()
            }
            Action.Close -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Modal3 { performAction(it) }
        }
    }
}
