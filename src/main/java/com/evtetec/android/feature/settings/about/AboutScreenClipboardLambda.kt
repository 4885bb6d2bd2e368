/*
 * Callback for a fetched token: a non-null token is stored in shared Compose state, then copied to
 * the clipboard.
 */
package com.evtetec.android.feature.settings.about

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * Stores a received FCM token and copies it to the clipboard.
 */
internal class AboutScreenClipboardLambda(
    private val clipboardManager: ClipboardManager,
    private val fcmToken: MutableState<String>,
) : (String?) -> Unit {
    override fun invoke(token: String?) {
        // A null token leaves both the state and the clipboard untouched.
        if (token != null) {
            fcmToken.value = token
            clipboardManager.setText(AnnotatedString(fcmToken.value))
        }
    }
}
