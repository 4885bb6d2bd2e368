/*
 * Shows a bank-verification failure screen and sends a payments analytics event whenever the
 * activity is created. The activity hands three of its own methods to the composable screen as
 * callbacks: closeSelf, a retry that goes through PaymentOnboardingLauncher, and a help link
 * opened in the browser. The screen is a modal whose footer puts a divider above the retry and
 * help buttons, and the composables hold no state of their own.
 */
package com.evtetec.android.feature.chat.kyc.bank

import android.os.Bundle
import androidx.activity.compose.setContent
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingLauncher
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import unnamed.AppResourceIds3
import unnamed.ResourceIds8
import unnamed.ToolbarActivity
import com.evtetec.android.core.utils.BrowserUtils.openUrlInBrowser
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.TypeButton
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import unnamed.AppResources
import com.evtetec.android.core.designsystem.compose.theme.Spacing

class BankVerificationFailedActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is sent on every onCreate, including recreation with a saved bundle, because
        // nothing checks savedInstanceState; the label is an empty string.
        analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.KYC_BANK_FAIL.value, "")

        setContent {
            BankVerificationFailedScreen(
                onClose = ::closeSelf,
                onRetry = ::retry,
                onHelp = ::openHelpUrl,
            )
        }
    }

    private fun retry() {
        // Passes this activity and the stay animation id to the launcher; this method does not
        // finish the activity itself.
        PaymentOnboardingLauncher.retry(this, AppResourceIds3.anim.stay)
    }

    private fun openHelpUrl() {
        // The help URL comes from a string resource and is read on each click, so it follows the
        // current locale.
        openUrlInBrowser(getString(ResourceIds8.string.paymentOnboardingStartMoreInfoUrl))
    }
}

@Composable
fun BankVerificationFailedScreen(
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onHelp: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modal body shows the error image, title and description; the footer holds a divider
    // followed by the two actions. Both the close and back icons reach onClose.
    HzModal(
        headline = "",
        navigationIconType = NavigationIconType.BACK,
        onCloseClicked = { onClose() },
        onBackClicked = { onClose() },
        content = bankVerificationFailedContent,
        modifier = modifier,
        footer = {
            Column(
                Modifier.padding(horizontal = Spacing.spacingS),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HzDivider()
                // The buttons take the footer's horizontal padding, and PrimaryButtonWidget adds
                // its own vertical padding.
                PrimaryButtonWidget(onRetry, onHelp)
            }
        },
    )
}

@Composable
private fun PrimaryButtonWidget(
    onRetry: () -> Unit,
    onHelp: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(vertical = Spacing.spacingS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Retry comes first in the default button type, and help comes second as SECONDARY. Both
        // fill the width, with a spacingS spacer between them.
        HzButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = AppResources.string.paymentOnboardingFailedVerificationResultPrimaryButtonTitle),
            onClick = { onRetry() },
        )
        Spacer(Modifier.size(Spacing.spacingS))
        HzButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = AppResources.string.paymentOnboardingFailedVerificationResultSecondaryButtonTitle),
            onClick = { onHelp() },
            type = TypeButton.SECONDARY,
        )
    }
}

@Preview(device = "id:pixel")
@Composable
private fun Preview() {
    // Empty lambdas let the preview render without an activity behind it.
    BankVerificationFailedScreen({}, {}, {})
}
