package com.evtetec.android.feature.settings.about

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import kotlinx.coroutines.CoroutineScope
import unnamed.withFcmToken

/**
 * After the third click, fetches the FCM token once if none is known yet.
 */
internal suspend fun CoroutineScope.checkFcmToken(
    fcmClickCount: MutableIntState,
    fcmToken: MutableState<String>,
    clipboardManager: ClipboardManager,
) {
    // Equality, not at-least: only the third click can fetch, and a token already known skips
    // fetching entirely.
    if (fcmClickCount.intValue == 3 && fcmToken.value.isEmpty()) {
        withFcmToken(AboutScreenClipboardLambda(clipboardManager, fcmToken))
    }
}
