/*
 * Shows a modal that confirms a successful tip, with a close icon in the header and a single
 * footer button, each passed straight to its own callback. The body plays a thank-you Lottie
 * animation loaded from a raw resource, and the explanatory text fades in only after that load has
 * finished. A second subtitle and description pair is added only when uiState.isVeroReasonSelected
 * is false. Data flows one way: uiState is only read, and user actions leave through
 * onNavigationClicked and onCloseClicked.
 */
package com.evtetec.android.feature.admoderation.tipping.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.HzModalFooter
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.util.WindowSize
import unnamed.AppResources.StringIds
import unnamed.SharedResources.RawIds
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import unnamed.TippingUiState
import unnamed.isVeroReasonSelected
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5

/**
 * The composable holds no state of its own and reads just one flag from uiState; the close icon
 * and the done button use separate callbacks, so the caller can handle them differently.
 */
@Composable
public fun TippingSuccessScreen(
    uiState: TippingUiState,
    windowSize: WindowSize,
    onNavigationClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // snackBarHost is an empty lambda, so this modal never shows snackbars.
    HzModal(
        title = stringResource(StringIds.tipAdSuccessScreenTitle),
        navigationIconType = NavigationIconType.CLOSE,
        onNavigationClicked = onNavigationClicked,
        snackBarHost = {},
        footer = {
            HzModalFooter(
                windowSize = windowSize,
                footerFirstAction = ButtonConfig(stringResource(StringIds.tipAdSuccessDone), onCloseClicked),
            )
        },
    ) {
        // The caller's modifier is applied to this inner Column rather than to HzModal, so it
        // shapes only the content area under the header.
        Column(
            modifier = modifier.background(hzColors.backgroundDefault),
            Arrangement.Top,
            Alignment.Start,
        ) {
            // Animation
            val compositionResult =
                rememberLottieComposition(spec = LottieCompositionSpec.RawRes(RawIds.thank_you))
            // compositionResult.value stays null while the raw resource is loading, so this area
            // is blank until the composition is ready.
            LottieAnimation(
                composition = compositionResult.value,
            )

            // The spacingM gap is always present, so the text keeps the same offset below the
            // animation whether or not the text is visible yet.
            Spacer(
                modifier = Modifier.height(Spacing.spacingM),
            )

            // The texts fade in once the animation composition has loaded
            AnimatedVisibility(
                visible = compositionResult.isComplete,
                enter = fadeIn(animationSpec = tween(durationMillis = 500)),
            ) {
                // isComplete becomes true when loading succeeds or fails, so the text still fades
                // in over 500 ms even if the animation cannot load.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(StringIds.tipAdSubtitleOne),
                        color = hzColors.textPrimary,
                        style = MaterialTheme.typography.typographyTitle5,
                    )
                    Text(
                        text = stringResource(StringIds.tipAdDescriptionOne),
                        color = hzColors.textPrimary,
                        style = MaterialTheme.typography.typographyBodyRegular,
                    )
                    // With isVeroReasonSelected true, only the first subtitle and description
                    // render; with it false, a spacingS gap and a second pair follow.
                    if (!uiState.isVeroReasonSelected) {
                        Spacer(modifier = Modifier.height(Spacing.spacingS))
                        Text(
                            text = stringResource(StringIds.tipAdSubtitleTwo),
                            color = hzColors.textPrimary,
                            style = MaterialTheme.typography.typographyTitle5,
                        )
                        Text(
                            text = stringResource(StringIds.tipAdDescriptionThree),
                            color = hzColors.textPrimary,
                            style = MaterialTheme.typography.typographyBodyRegular,
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewFlagAdSuccessScreen() {
    // The preview uses a default TippingUiState and a Compact window with no-op callbacks, so its
    // only purpose is to check the layout.
    TippingSuccessScreen(
        uiState = TippingUiState(),
        windowSize = WindowSize.Compact,
        onNavigationClicked = { },
        onCloseClicked = { },
        modifier = Modifier,
    )
}
