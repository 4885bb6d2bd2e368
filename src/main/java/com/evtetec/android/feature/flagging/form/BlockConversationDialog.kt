/*
 * Shows a dialog with a title, a message, a block button and a cancel button inside HorizonTheme,
 * passing the caller's texts and callbacks to HzGenericDialogCompose. Dismissing the dialog and
 * pressing cancel both call onDismissClick, while the block button calls onBlockClick. A preview
 * renders it with string resources and empty callbacks.
 */
package com.evtetec.android.feature.flagging.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.ui.dialog.HzGenericDialogCompose
import com.evtetec.android.core.ui.dialog.rememberDialogState
import unnamed.ResourceIds.StringIds

@Composable
public fun BlockConversationDialog(
    title: String,
    message: String,
    cancelButtonText: String,
    blockButtonText: String,
    onDismissClick: () -> Unit,
    onBlockClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    HorizonTheme {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The dialog state is created here with true rather than taken as a parameter, so the
            // caller has no handle to open or close the dialog through it.
            val dialogState = rememberDialogState(true)
            // The arguments are positional, so their order decides which parameter each one fills:
            // the block button config comes before the cancel one, and the last two parameters get
            // null.
            HzGenericDialogCompose(
                message,
                Modifier,
                title,
                dialogState,
                {
                    // The dismiss request uses the same callback as the cancel button, so the
                    // caller sees both as one event.
                    onDismissClick()
                },
                ButtonConfig(blockButtonText, onBlockClick),
                ButtonConfig(cancelButtonText, onDismissClick),
                null,
                null,
            )
        }
    }
}

@Preview
@Composable
private fun BlockConversationDialogPreview() {
    // The callbacks do nothing, so tapping either button in the preview has no effect.
    BlockConversationDialog(
        title = stringResource(StringIds.chatReportUserTitleFormat),
        message = stringResource(StringIds.chatReportUserMessage),
        cancelButtonText = stringResource(StringIds.cancelButtonText),
        blockButtonText = stringResource(StringIds.chatReportUserOkButtonText),
        onDismissClick = { },
        onBlockClick = { },
    )
}
