/*
 * Renders a self-declaration block: a heading, help text with one clickable action, and two radio
 * buttons that choose between private and business seller. The composable holds no state of its
 * own. The checked flags come from viewState.selection, and each tap is passed to a caller
 * callback. The caller must therefore pass a new state for the change to show on screen. When
 * visible is false, nothing is emitted.
 */
package com.evtetec.android.feature.myprofile.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.designsystem.compose.HzClickableText
import com.evtetec.android.core.designsystem.compose.HzRadioButton
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import nl.brisabex.android.R as AppR
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.res.textResource
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

@Composable
fun NdfcDeclarationWidget(
    viewState: NdfcDeclarationWidgetState,
    onMoreInfoClicked: () -> Unit,
    onPrivateSelected: () -> Unit,
    onBusinessSelected: () -> Unit,
) {
    // Returning before the Column means a hidden widget takes up no layout space at all.
    if (!viewState.visible) {
        return
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading and help text share a background and horizontal padding, so they read as one
        // band. The heading's small bottom padding and the help's small top padding keep the two
        // lines close together.
        Text(
            text = stringResource(id = AppR.string.myProfileNdfcSelfDeclarationTitle),
            modifier = Modifier
                .fillMaxWidth()
                .background(hzColors.t1Background03)
                .padding(
                    start = Spacing.spacingS,
                    end = Spacing.spacingS,
                    top = Spacing.spacingM,
                    bottom = Spacing.spacingXxxs,
                ),
            style = MaterialTheme.typography.typographyBodyLargeStrong,
            color = hzColors.textTertiary,
        )
        // The actions array holds a single remembered lambda that forwards to onMoreInfoClicked.
        HzClickableText(
            text = textResource(id = AppR.string.myProfileNdfcSelfDeclarationHelp),
            style = MaterialTheme.typography.typographyBodyRegular,
            modifier = Modifier
                .fillMaxWidth()
                .background(hzColors.t1Background03)
                .padding(
                    start = Spacing.spacingS,
                    end = Spacing.spacingS,
                    top = Spacing.spacingXxxs,
                    bottom = Spacing.spacingXs,
                ),
            color = hzColors.textTertiary,
            actions = arrayOf(remember(onMoreInfoClicked) { { onMoreInfoClicked() } }),
        )
        // This button is checked only when selection is PrivateSeller, so with NoSelection neither
        // button is checked. The remember keyed on the callback keeps the same wrapper lambda
        // until the caller passes a new one. The wrapper ignores the Boolean that onCheckedChange
        // supplies.
        HzRadioButton(
            text = stringResource(id = AppR.string.myProfileNdfcSelfDeclarationPrivateSeller),
            checked = (viewState.selection == NdfcDeclarationWidgetState.Selection.PrivateSeller),
            onCheckedChange = remember(onPrivateSelected) { { onPrivateSelected() } },
            modifier = Modifier.padding(
                horizontal = Spacing.spacingS,
            ),
        )
        HzRadioButton(
            text = stringResource(id = AppR.string.myProfileNdfcSelfDeclarationBusinessSeller),
            checked = (viewState.selection == NdfcDeclarationWidgetState.Selection.BusinessSeller),
            onCheckedChange = remember(onBusinessSelected) { { onBusinessSelected() } },
            modifier = Modifier.padding(
                horizontal = Spacing.spacingS,
            ),
        )
        // Continues the shared background for spacingM below the buttons, closing the band.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.spacingM)
                .background(hzColors.t1Background03),
        )
    }
}

/**
 * Shows the widget visible with the private seller option checked and no-op callbacks.
 */
@Preview(device = "id:pixel_2")
@Composable
fun NdfcDeclarationWidgetPreview() {
    NdfcDeclarationWidget(
        viewState = NdfcDeclarationWidgetState(
            visible = true,
            selection = NdfcDeclarationWidgetState.Selection.PrivateSeller,
        ),
        onPrivateSelected = {},
        onBusinessSelected = {},
        onMoreInfoClicked = {},
    )
}
