/*
 * Covers its parent with the theme background at 40% opacity and centers an indeterminate spinner
 * on it, so the content underneath stays faintly visible while work is in progress.
 */
package com.evtetec.android.feature.admoderation.tipping.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evtetec.android.core.designsystem.compose.theme.hzColors

@Composable
internal fun BusyScrim() {
    // The layer fills all space the caller gives it, so it covers only that area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(hzColors.background.copy(alpha = 0.4f)),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = hzColors.loadingSpinner)
    }
}
