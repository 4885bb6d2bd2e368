/*
 * Defines composable lambdas held as top-level values: a clickable title text for a row-scoped app
 * bar slot, a snackbar renderer and a snackbar host. The host passes each snackbar it shows to the
 * renderer, which draws it as an error-styled FeedbackToast. Showing a message through the
 * SnackbarHostState is therefore what brings the toast up.
 */
package com.evtetec.android.feature.search.advanced

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evtetec.android.core.designsystem.compose.FeedbackToast
import com.evtetec.android.core.designsystem.compose.TypeToast
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.feature.search.R

/**
 * Declared as a RowScope extension so it fits a row-scoped slot; its text comes from a string
 * resource and uses the link colour.
 */
internal val topAppBarTitle: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.eraseCapital),
        style = MaterialTheme.typography.typographyBodyRegularStrong,
        color = hzColors.signalLinkDefault,
        modifier = Modifier
            .padding(end = Spacing.spacingXs)
            .clickable {},
    )
}

/**
 * Every snackbar becomes an ERROR toast whatever it carries; the toast's action calls
 * performAction, which ends the pending showSnackbar call with an action-performed result.
 */
internal val feedbackToast: @Composable (SnackbarData) -> Unit = { feedbackData ->
    FeedbackToast(
        message = feedbackData.message,
        typeToast = TypeToast.ERROR,
        onAction = {
            feedbackData.performAction()
        },
    )
}

/**
 * The feedbackToast lambda is the snackbar slot, so the host state's current data is what reaches
 * it.
 */
internal val snackbarHost: @Composable (SnackbarHostState) -> Unit = { hostState ->
    SnackbarHost(
        hostState = hostState,
        snackbar = feedbackToast,
    )
}
