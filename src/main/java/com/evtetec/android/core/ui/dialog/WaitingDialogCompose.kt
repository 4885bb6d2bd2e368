/*
 * Shows a modal loading dialog: a fixed-height row with a circular progress indicator followed by
 * a loading text, drawn only while the given dialog state reports showing. Dismiss requests from
 * the window are passed to onCloseRequest with the same state object, which by default calls hide
 * on it. Callers can pass their own state and close handler.
 */
package com.evtetec.android.core.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview as WallpaperColorEntry
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

/**
 * Renders the dialog with all default arguments, so if the initial remembered state is not
 * showing, the preview draws nothing.
 */
@WallpaperColorEntry
@Composable
private fun WaitingDialogComposePreview() {
    WaitingDialogCompose()
}

@Composable
fun WaitingDialogCompose(
    modifier: Modifier = Modifier,
    dialogState: DialogState = rememberDialogState(),
    onCloseRequest: (DialogState) -> Unit = {
        it.hide()
    },
) {
    // Returning early emits no Dialog at all, so the window only exists during compositions where
    // showing is true.
    if (!dialogState.showing) {
        return
    }

    // A back press or outside tap only reports a dismiss request; the dialog stays open until
    // onCloseRequest changes the state.
    Dialog(onDismissRequest = { onCloseRequest(dialogState) }) {
        // The caller's modifier is applied before the full width, 80 dp height, background and
        // test tag, so these are added after whatever the caller set.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(hzColors.backgroundDefault)
                .testTag("LoadingItem"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.padding(start = Spacing.spacingS),
                color = hzColors.signalActionDefault,
            )

            Text(
                text = stringResource(LoadingResourceIds.ResString.progressDialogLoadingText),
                modifier = Modifier.padding(Spacing.spacingS),
                color = hzColors.textPrimary,
                style = TypographyHolder.typography.typographyBodyRegular,
            )
        }
    }
}
