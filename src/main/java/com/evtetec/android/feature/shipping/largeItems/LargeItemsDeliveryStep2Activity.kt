/*
 * Hosts a Compose Screen and maps each Action2 that it sends to a result code before finishing.
 * OpenFaq also opens a FAQ link in the browser.
 */
package com.evtetec.android.feature.shipping.largeItems

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import com.evtetec.android.core.ui.activity.MpAppCompatActivity
import unnamed.AppResources
import com.evtetec.android.core.utils.BrowserUtils

class LargeItemsDeliveryStep2Activity : MpAppCompatActivity() {
    /**
     * Confirm yields result 1001, while Back and OpenFaq both yield 1002, and every branch ends in
     * finish().
     */
    fun performAction(action: Action2) {
        when (action) {
            Action2.Confirm -> setResult(1001)
            Action2.Back -> setResult(1002)
            Action2.OpenFaq -> {
                BrowserUtils.openUrlInBrowser(getString(AppResources.StringIds.brengerFAQ))
                setResult(1002)
            }
        }
        finish()
    }

    override fun onBackPressed() {
        performAction(Action2.Back)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Remembering the lambda keyed on this activity keeps one callback instance across
            // recompositions.
            Screen(performAction = remember<(Action2) -> Unit>(this) { { performAction(it) } })
        }
    }

    // actions sent from the screen to the activity
    sealed class Action2 {
        object Confirm : Action2()

        object Back : Action2()

        object OpenFaq : Action2()
    }
}
