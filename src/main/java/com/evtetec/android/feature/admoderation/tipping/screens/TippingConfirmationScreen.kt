/*
 * Shows a read-only summary of a tip inside a modal whose footer holds one submit button. Each
 * section pairs a bold heading from string resources with a value from TippingUiState, with
 * Spacing.spacingM spacers between sections. The screen keeps no state of its own. It passes both
 * callbacks straight through, and every recomposition builds the content from uiState alone.
 */
package com.evtetec.android.feature.admoderation.tipping.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.HzModalFooter
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.util.WindowSize
import nl.brisabex.android.R
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import unnamed.TippingUiState
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import androidx.compose.ui.res.stringResource

/**
 * Uses a default-constructed TippingUiState, a compact window and no-op callbacks, so the preview
 * shows whatever those defaults produce.
 */
@Preview
@Composable
private fun Preview_TippingConfirmationScreen() {
    TippingConfirmationScreen(
        uiState = TippingUiState(),
        windowSize = WindowSize.Compact,
        onNavigationClicked = {},
        onSubmitClicked = {},
        modifier = Modifier,
    )
}

/**
 * The caller's modifier goes to the inner Column, not to the modal.
 */
@Composable
fun TippingConfirmationScreen(
    uiState: TippingUiState,
    windowSize: WindowSize,
    onNavigationClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    HzModal(
        title = stringResource(R.string.tipAdDetailsConfirmationScreenTitle),
        navigationIconType = if (uiState.isBackEnabled) {
            NavigationIconType.BACK
        } else {
            NavigationIconType.CLOSE
        },
        onNavigationClicked = onNavigationClicked,
        {},
        footer = {
            HzModalFooter(
                windowSize = windowSize,
                footerFirstAction = ButtonConfig(
                    text = stringResource(R.string.tipAdCTAReport),
                    onClick = onSubmitClicked,
                ),
            )
        },
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Reads the typography from MaterialTheme, imported here as TypographyHolder; the text
            // styles below are taken from this object.
            val typography = TypographyHolder.typography
            Spacer(Modifier.height(Spacing.spacingM))
            Text(
                text = stringResource(R.string.tipAdUserSignInScreenFullName),
                modifier = Modifier.wrapContentSize(),
                color = hzColors.textPrimary,
                style = typography.typographyBodyLargeStrong,
            )
            // A null full name and an empty one both show "--": null first becomes "", and ifEmpty
            // then replaces it.
            Text(
                text = (uiState.fullName ?: "").ifEmpty { "--" },
                modifier = Modifier.wrapContentSize(),
                color = hzColors.textPrimary,
                style = typography.typographyBodyLarge,
            )
            Spacer(Modifier.height(Spacing.spacingM))
            Text(
                text = stringResource(R.string.tipAdDetailsConfirmationScreenEmailSubTitle),
                modifier = Modifier.wrapContentSize(),
                color = hzColors.textPrimary,
                style = typography.typographyBodyLargeStrong,
            )
            // Only null is mapped here, and it becomes an empty string, so a missing email shows a
            // blank line rather than "--".
            Text(
                text = uiState.email ?: "",
                modifier = Modifier.wrapContentSize(),
                color = hzColors.textPrimary,
                style = typography.typographyBodyLarge,
            )
            Spacer(Modifier.height(Spacing.spacingM))
            Text(
                text = stringResource(R.string.tipAdDetailsConfirmationScreenReasonSubTitle),
                modifier = Modifier.wrapContentSize(),
                color = hzColors.textPrimary,
                style = typography.typographyBodyLargeStrong,
            )
            val parentTipOption = uiState.parentTipOption
            val selectedTipOption = uiState.selectedTipOption
            // With a parent option, tipReasonFormat receives the parent name first and the
            // selected name second. For example, parent "Spam" with selection "Links" passes
            // ("Spam", "Links"), and parent "Spam" with a null selection passes ("Spam", "").
            // Without a parent, only the selected name is shown, or empty text if nothing is
            // selected.
            val reason = if (parentTipOption != null) {
                stringResource(
                    R.string.tipReasonFormat,
                    parentTipOption.name,
                    selectedTipOption?.name ?: "",
                )
            } else {
                selectedTipOption?.name ?: ""
            }
            Text(
                text = reason,
                modifier = Modifier.wrapContentSize(),
                color = hzColors.textPrimary,
                style = typography.typographyBodyLarge,
            )
            Spacer(Modifier.height(Spacing.spacingM))
            Text(
                text = stringResource(R.string.tipAdDetailsConfirmationScreenDescriptionSubTitle),
                modifier = Modifier.wrapContentSize(),
                color = hzColors.textPrimary,
                style = typography.typographyBodyLargeStrong,
            )
            // tipDescription is used without a null check; an empty description shows "--".
            Text(
                text = uiState.tipDescription.ifEmpty { "--" },
                modifier = Modifier.wrapContentSize(),
                color = hzColors.textPrimary,
                style = typography.typographyBodyLarge,
            )
            Spacer(Modifier.height(Spacing.spacingM))
            HzDivider()
            Spacer(Modifier.height(Spacing.spacingM))
            // fillMaxWidth lets the foot note wrap across the whole column, while the other texts
            // take only the size of their content.
            Text(
                text = stringResource(R.string.tipAdDetailsConfirmationScreenFootNote),
                modifier = Modifier.fillMaxWidth(),
                color = hzColors.textPrimary,
                style = typography.typographyBodyRegular,
            )
        }
        // The scrim is emitted after the column in the same content lambda. The footer button is
        // still wired to onSubmitClicked whatever isBusy is.
        if (uiState.isBusy) {
            BusyScrim()
        }
    }
}
