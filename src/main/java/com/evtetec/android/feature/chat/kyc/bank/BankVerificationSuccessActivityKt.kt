/*
 * Builds the Compose success screen that BankVerificationSuccessActivity shows. It is a modal
 * whose bottom bar stacks a divider above a full-width primary button, with a terms disclaimer in
 * the secondary bottom bar. The screen keeps no state of its own: onDone is its only input and is
 * passed unchanged to the back handler and to the button. The JvmName annotation names the JVM
 * class holding these top-level functions BankVerificationSuccessActivityKt.
 */
@file:JvmName("BankVerificationSuccessActivityKt")

package com.evtetec.android.feature.chat.kyc.bank

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evtetec.android.core.designsystem.compose.HorizontalInAppDisclaimer
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.HzColor
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType

import unnamed.AppResources
import com.evtetec.android.core.designsystem.compose.theme.Spacing

/**
 * Internal, so only code in this module, such as the activity, can call it; the caller's modifier
 * is applied to the modal alone, not to its bars.
 */
@Composable
internal fun BankVerificationSuccessScreen(
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The back arrow and the primary button both call onDone, so every way out of this screen
    // continues onboarding. The body shows the success image, title and description.
    HzModal(
        title = "",
        modifier = modifier,
        navigationIconType = NavigationIconType.BACK,
        onBackClick = { onDone() },
        content = bankVerificationSuccessContent,
        bottomBar = {
            Column(
                modifier = Modifier.padding(horizontal = Spacing.spacingS),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The divider is emitted first, so the column draws it above the button.
                HzDivider()
                PrimaryButtonWidget(onDone)
            }
        },
        secondaryBottomBar = {
            HorizontalInAppDisclaimer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacingS),
                textId = AppResources.StringIds.paymentOnboardingMandateFinalTermsAndConditions,
                iconPaddingValues = PaddingValues(end = Spacing.spacingXxs),
                textColor = HzColor.current.bodyText,
            )
        },
    )
}

@Composable
private fun PrimaryButtonWidget(onDone: () -> Unit) {
    // The Box supplies the vertical padding, so the button itself only needs to fill the available
    // width.
    Box(
        modifier = Modifier.padding(vertical = Spacing.spacingS),
        contentAlignment = Alignment.TopStart,
    ) {
        // The label is the no-follow-up success string, and a tap just forwards to onDone.
        HzButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(AppResources.StringIds.paymentOnboardingSuccessVerificationResultNoFollowUpPrimaryButtonTitle),
            onClick = { onDone() },
        )
    }
}

/**
 * Renders the screen on the Pixel device profile with a no-op onDone, so taps do nothing in the
 * preview.
 */
@Preview(
    device = "id:pixel",
)
@Composable
private fun Preview() {
    BankVerificationSuccessScreen(
        onDone = {},
    )
}
