package com.evtetec.android.core.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview as WallpaperColorEntry
import androidx.compose.ui.window.Dialog
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.HorizonShapes as horizonShapes
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyActionNew
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

/**
 * Generic Dialog implemented as a Composable.
 * Showing or hiding it is controlled by the [DialogState].
 *
 * @param messageText The message shown to the user.
 * @param modifier The modifier for the layout of the dialog.
 * @param titleText The title shown to the user if set.
 * @param dialogState The state containing the logic to show or hide it.
 * @param onCloseRequest A callback to close the dialog when the user presses the back button in the dialog or if the user taps outside of the dialog.
 * @param confirmButton If set, this represents a button on the right.
 * @param dismissButton If set, this represents the second button on the right or the only one if confirmButton is not set.
 * @param neutralButton If set, this represents the third button on the right.
 * @param customView Custom content of the dialog, shown below the message if set.
 */
@Composable
public fun HzGenericDialogCompose(
    messageText: String,
    modifier: Modifier = Modifier,
    titleText: String? = null,
    dialogState: DialogState = rememberDialogState(),
    onCloseRequest: (DialogState) -> Unit = { dialogState -> dialogState.hide() },
    confirmButton: ButtonConfig? = null,
    dismissButton: ButtonConfig? = null,
    neutralButton: ButtonConfig? = null,
    customView: @Composable (() -> Unit)? = null,
) {
    // While hidden, no Dialog window is composed at all, so the content and customView leave
    // composition and their state is dropped.
    if (dialogState.showing) {
        // A back press or a tap outside routes to onCloseRequest, not to any button. The default
        // hides the dialog; a caller supplying its own callback must hide it there or the dialog
        // stays open.
        Dialog(
            onDismissRequest = { onCloseRequest(dialogState) },
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .clip(horizonShapes.medium)
                    .background(hzColors.backgroundDefault),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Without a title, the divider under it is omitted too, so the message starts at
                // the top edge.
                if (titleText != null) {
                    DialogTitle(titleText = titleText)
                }
                Text(
                    text = messageText,
                    modifier = Modifier.padding(Spacing.spacingS),
                    color = hzColors.textPrimary,
                    style = MaterialTheme.typography.typographyBodyRegular,
                )
                // Custom content sits between the message and the button row and gets no padding
                // of its own.
                customView?.invoke()
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Buttons are laid out left to right as neutral, dismiss, confirm, so confirm
                    // is always rightmost when present. Absent buttons leave no gap.
                    if (neutralButton != null) {
                        DialogButton(
                            text = neutralButton.text,
                            dialogState = dialogState,
                            backgroundColor = hzColors.borderLight,
                            textColor = hzColors.textPrimary,
                            onClick = neutralButton.onClick,
                        )
                    }
                    if (dismissButton != null) {
                        DialogButton(
                            text = dismissButton.text,
                            dialogState = dialogState,
                            backgroundColor = hzColors.borderLight,
                            textColor = hzColors.textPrimary,
                            onClick = dismissButton.onClick,
                        )
                    }
                    if (confirmButton != null) {
                        DialogButton(
                            text = confirmButton.text,
                            dialogState = dialogState,
                            backgroundColor = hzColors.buttonPrimaryDefault,
                            textColor = hzColors.buttonPrimaryDefaultInverse,
                            onClick = confirmButton.onClick,
                        )
                    }
                }
            }
        }
    }
}

@Composable
@WallpaperColorEntry
private fun MpGenericDialogComposePreview() {
    HzGenericDialogCompose(
        messageText = "Do you like the app? Let us know!",
        titleText = "Rate Example app",
        confirmButton = ButtonConfig(
            text = "Now",
        ),
        dismissButton = ButtonConfig(
            text = "No thanks!",
        ),

    )
}

@Composable
private fun RowScope.DialogButton(
    text: String,
    dialogState: DialogState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = hzColors.buttonPrimaryDefault,
    textColor: Color = hzColors.buttonPrimaryDefaultInverse,
    onClick: () -> Unit = {},
) {
    // weight(1f) makes every present button take an equal share of the row: two buttons get half
    // the width each, three get a third.
    Box(
        modifier = modifier
            .weight(1f)
            .height(IconSizes.minimumButtonHeight)
            .background(color = backgroundColor)
            .clickable {
                // Every button hides the dialog before its own callback runs, so a ButtonConfig's
                // onClick never needs to hide it.
                dialogState.hide()
                onClick()
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.typographyActionNew,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun DialogTitle(
    titleText: String,
    modifier: Modifier = Modifier,
    color: Color = hzColors.textPrimary,
    style: TextStyle = MaterialTheme.typography.typographyActionNew,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is centred across the full width, while the message below stays start-aligned.
        Text(
            text = titleText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacingS),
            color = color,
            style = style,
            textAlign = TextAlign.Center,
        )
        HzDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(IconSizes.borderStandard),
            color = hzColors.t1Background03,
        )
    }
}

/**
 * Remembers a [DialogState] so it can be used to control hiding or showing a dialog.
 */
@Composable
public fun rememberDialogState(showing: Boolean = false): DialogState {
    // remember has no key, so showing is read only on first composition. Passing a different value
    // later does not change the stored state.
    return remember { DialogState(showing) }
}
