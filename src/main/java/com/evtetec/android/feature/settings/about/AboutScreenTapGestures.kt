package com.evtetec.android.feature.settings.about

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Listens for a long press and shows the activity's message.
 */
internal suspend fun PointerInputScope.awaitAboutScreenTaps(activity: AboutActivity) {
    // Only long presses get a callback; plain taps and double taps do nothing.
    detectTapGestures(onLongPress = AboutScreenTapLambda(activity))
}
