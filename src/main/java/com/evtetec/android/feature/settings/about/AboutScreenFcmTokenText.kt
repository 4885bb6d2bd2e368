/*
 * Displays the current token from shared state as padded text; reading the state here makes the
 * text recompose whenever the token changes.
 */
package com.evtetec.android.feature.settings.about

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
internal fun AboutScreenFcmTokenText(fcmToken: MutableState<String>) {
    Text(
        text = fcmToken.value,
        modifier = Modifier.padding(Spacing.spacingXxs),
    )
}
