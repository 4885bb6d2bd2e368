package com.evtetec.android.feature.settings.about

import androidx.compose.runtime.MutableIntState

/**
 * Counts clicks on the FCM trigger.
 */
internal class AboutScreenFcmClickLambda(
    private val fcmClickCount: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // No upper bound; checkFcmToken acts only at exactly three.
        fcmClickCount.intValue++
    }
}
