/*
 * Shows sign-in choices for tipping inside a modal bottom sheet whose visibility is driven by the
 * caller's sheet state. The sheet holds a close icon, a title row, a subtitle and two stacked
 * buttons. Each of the three actions runs in a coroutine that first suspends on hiding the sheet
 * and only then calls the matching callback. The caller must own the state and show the sheet;
 * this code only ever hides it.
 */
package com.evtetec.android.feature.admoderation.tipping.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.TypeButton
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import kotlinx.coroutines.launch
import unnamed.AppResources
import unnamed.AppResources2
import unnamed.SignInOptionsSheetCallbacks
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5

/**
 * Draws only the sheet; the layout's main content slot is left empty, so anything behind the sheet
 * comes from the caller's own layout.
 */
@Composable
public fun SignInOptionsSheet(
    sheetState: ModalBottomSheetState,
    signInOptionsSheetCallbacks: SignInOptionsSheetCallbacks,
) {
    // The scope is tied to this composable, so a pending hide-then-callback coroutine is cancelled
    // if the sheet leaves composition before it finishes.
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier.background(hzColors.backgroundDefault),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header puts the close icon at the start and the title in the remaining
                // width.
                Row(
                    modifier = Modifier.padding(Spacing.spacingS),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = AppResources2.Drawable2.close),
                        contentDescription = "",
                        modifier = Modifier.clickable {
                            // The close action is launched in a coroutine because hide is a
                            // suspend call and cannot run directly in a click handler.
                            coroutineScope.launch {
                                // The callback below runs only after hide returns; if the
                                // coroutine is cancelled while the sheet animates, the callback is
                                // skipped.
                                sheetState.hide()
                                signInOptionsSheetCallbacks.onCloseClick()
                            }
                        },
                    )

                    // The title fills the width left after the icon and is centred there, not
                    // across the whole sheet.
                    Text(
                        text = stringResource(id = AppResources.StringIds.login),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = TypographyHolder.typography.typographyTitle5,
                    )
                }
                // Dividers sit above and below the subtitle to separate it from the header and the
                // buttons.
                HzDivider()
                Text(
                    text = stringResource(id = AppResources.StringIds.tipAdUserSignInScreenSubTitle),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacingS),
                    style = TypographyHolder.typography.typographyBodyLarge,
                )
                HzDivider()
                // Only horizontal padding is set here; the spacers below give the vertical gaps
                // instead.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacingS),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The fixed 12dp gaps above, between and below the buttons are separate from
                    // the Spacing tokens used elsewhere in this sheet.
                    Spacer(modifier = Modifier.height(12.dp))
                    HzButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = AppResources.StringIds.login),
                        type = TypeButton.PRIMARY,
                        onClick = {
                            coroutineScope.launch {
                                // Same order as the close action: hide first, then notify, so the
                                // caller sees a closed sheet when login starts.
                                sheetState.hide()
                                signInOptionsSheetCallbacks.onLoginClick()
                            }
                        },
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // The guest option is the secondary button, placed below the primary login
                    // button.
                    HzButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = AppResources.StringIds.tipAdUserSignInScreenContinueAsGuestCTA),
                        type = TypeButton.SECONDARY,
                        onClick = {
                            coroutineScope.launch {
                                sheetState.hide()
                                // Reached only once the sheet has finished hiding, just like the
                                // other two callbacks.
                                signInOptionsSheetCallbacks.onContinueAsGuestClicked()
                            }
                        },
                    )
                    // This trailing spacer keeps a bottom margin under the last button.
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        },
        sheetState = sheetState,
        content = { },
    )
}
