package com.evtetec.android.feature.settings.about

import androidx.compose.ui.geometry.Offset

/**
 * Shows the activity's message when the gesture is detected.
 */
internal class AboutScreenTapLambda(
    private val activity: AboutActivity,
) : (Offset) -> Unit {
    /**
     * The press position is ignored; every long press shows the message.
     */
    override fun invoke(offset: Offset) {
        activity.showMessage()
    }
}
