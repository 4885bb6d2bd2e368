/*
 * Shows a bottom sheet with a fixed title, message and close button from string resources, and
 * closes the screen once that sheet has been shown and then hidden again. On each recomposition
 * the caller-owned ModalBottomSheetState picks one of three branches: a scrim while the sheet has
 * not opened yet, the sheet while it is open, and a one-time close once it has been open and is
 * hidden again. The caller must open the sheet, because the controls here only hide it and leave
 * the state change to call onCloseClick.
 */
package com.evtetec.android.feature.admoderation.tipping.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.TypeButton
import kotlinx.coroutines.launch
import unnamed.AppResources
import unnamed.IconResources
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AdAlreadyTipped(sheetState: ModalBottomSheetState, onCloseClick: () -> Unit) {
    // Click handlers use this scope to run the suspending hide(); it is cancelled when this
    // composable leaves composition.
    val scope = rememberCoroutineScope()

    // Remembered across recompositions and never set back to false. For example: the sheet starts
    // Hidden, so the scrim shows. The caller opens it, so the flag turns true. A later tap hides
    // it, so the first branch closes the screen.
    var activeTipping by remember { mutableStateOf(false) }

    // Before the sheet has ever been shown, Hidden means it has not opened yet, so it waits behind
    // a scrim. Once it has been shown, Hidden means it was dismissed, so the screen closes.
    // The close runs once, when this branch is entered, not on each recomposition.
    if (activeTipping && sheetState.currentValue == ModalBottomSheetValue.Hidden) {
        // If the state leaves Hidden and later returns, this effect enters composition again and
        // calls onCloseClick once more.
        LaunchedEffect(Unit) { onCloseClick() }
    } else if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
        // Nothing here opens the sheet, so this stays on screen until the caller shows it.
        BusyScrim()
    } else {
        // Remember that the sheet was shown, so that it being hidden again closes the screen
        activeTipping = true
        // Because the sheet shares the caller's state, a swipe or scrim tap that dismisses it also
        // reaches Hidden and takes the same close path as the buttons.
        ModalBottomSheetLayout(
            sheetContent = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Spacing.spacingS pads the row, and its children sit on a shared vertical
                    // centre line.
                    Row(
                        modifier = Modifier.padding(Spacing.spacingS),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            modifier = Modifier.clickable {
                                // Only hides the sheet: once it is hidden, the branch above
                                // closes the screen.
                                scope.launch { sheetState.hide() }
                            },
                            painter = painterResource(id = IconResources.Drawable.close),
                            contentDescription = "",
                        )
                        // fillMaxWidth after the icon takes only the remaining width, so the title
                        // is centred in the space right of the icon, not across the whole sheet.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = AppResources.StringIds.tipAdAlreadyReportedTitle),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.typographyTitle5,
                        )
                    }

                    // Separates the header row from the message below.
                    HzDivider()

                    // The message spans the full width with the same spacingS padding as the
                    // header row.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Spacing.spacingS),
                        style = MaterialTheme.typography.typographyBodyLarge,
                        text = stringResource(id = AppResources.StringIds.tipAdReportedAlready),
                    )

                    Spacer(Modifier.height(20.dp))

                    // This second divider sets the button area apart from the message.
                    HzDivider()

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacingS),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Equal 12.dp spacers above and below keep the button centred in its
                        // section.
                        Spacer(Modifier.height(12.dp))

                        // Same close path as the icon: the sheet is hidden, then the screen closes.
                        HzButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = AppResources.StringIds.tipAdActionClose),
                            type = TypeButton.PRIMARY,
                            onClick = { scope.launch { sheetState.hide() } },
                        )

                        Spacer(Modifier.height(12.dp))
                    }
                }
            },
            sheetState = sheetState,
            content = {
                if (!sheetState.isVisible) {
                    onCloseClick()
                }
            },
        )
    }
}
