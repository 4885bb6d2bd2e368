/*
 * Shows a phishing warning modal and finishes the activity with a result code that reflects the
 * user's choice. The activity reads a category id from its launch extras and hands it to
 * PhishingWarningViewModel. It then fires the Start action and observes the view model's events.
 * The Compose UI in Content and PhishingWarningScreen turns every tap into an Action sent back
 * through performAction, and the view model answers with an Event. Confirm ends with RESULT_OK,
 * Close and Continue end with RESULT_CANCELED, and the tips link opens a browser while the modal
 * stays up.
 */
package com.evtetec.android.feature.p2ppayments.phishing

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import com.evtetec.android.core.ui.activity.MpFragmentOverlayActivity
import com.evtetec.android.core.utils.BrowserUtils
import com.evtetec.android.feature.p2ppayments.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.HzModalFooter
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle4
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.util.WindowSize

/**
 * Holds no screen state of its own; every decision goes through the view model and comes back as
 * an Event.
 */
class PhishingWarningActivity : MpFragmentOverlayActivity() {

    /**
     * Comes from Koin's viewModel delegate, so it is scoped to this activity's ViewModel store.
     */
    private val viewModel: PhishingWarningViewModel by viewModel()

    /**
     * Back does not call super, so the system never finishes the activity directly. It sends Close
     * instead, which tracks the close and ends in RESULT_CANCELED, the same as the close icon.
     */
    override fun onBackPressed() {
        viewModel.performAction(PhishingWarningViewModel.Action.Close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt gives 0 when extras exist but the key is absent, and the safe call gives
        // null when there are no extras at all. Both values are passed on to analytics as they
        // are.
        viewModel.initialize(intent.extras?.getInt("horizon.action.p2ppayments.phishing.categoryId"))
        // Start runs before the observer below is registered. When the feature is off, Start sets
        // Continue at once, so the activity only finishes if the events LiveData hands its current
        // value to a newly added observer.
        viewModel.performAction(PhishingWarningViewModel.Action.Start)
        // Uses this activity as the lifecycle owner, so events are delivered only while it is at
        // least started.
        viewModel.events.observe(this) {
            when (it) {
                PhishingWarningViewModel.Event.TipsUrlClicked -> {
                    // Passes the tips link string to BrowserUtils and does not finish, so the
                    // warning is still there when the user comes back.
                    BrowserUtils.openUrlInChromeTab(getString(R.string.tikkiePhishingWarningTipsLink))
                }
                // Closing and continuing both report RESULT_CANCELED, so the caller cannot tell
                // them apart from the result code alone.
                PhishingWarningViewModel.Event.Close, PhishingWarningViewModel.Event.Continue -> {
                    finishWithResult(Activity.RESULT_CANCELED)
                }
                // Confirm is the only event that finishes with RESULT_OK.
                PhishingWarningViewModel.Event.Confirm -> {
                    finishWithResult(Activity.RESULT_OK)
                }
            }
        }

        // Every Action raised by the composables is forwarded unchanged to the view model.
        setContent {
            Content {
                viewModel.performAction(it)
            }
        }
    }
}

/**
 * Wraps the warning in the design-system modal. The close icon maps to Close, the primary footer
 * button to Confirm and the secondary one to Continue. The modal title stays empty, and the
 * heading text is drawn inside the body instead.
 */
@Composable
internal fun Content(performAction: (PhishingWarningViewModel.Action) -> Unit) {
    // The empty { } is the snackbar host: the warning shows no snackbar.
    HzModal(
        title = "",
        navigationIconType = NavigationIconType.CLOSE,
        onNavigationClicked = { performAction(PhishingWarningViewModel.Action.Close) },
        footer = {
            HzModalFooter(
                windowSize = WindowSize.Compact,
                footerFirstAction = ButtonConfig(
                    text = stringResource(R.string.tikkiePhishingWarningModalPrimaryCTA),
                    onClick = { performAction(PhishingWarningViewModel.Action.Confirm) },
                ),
                footerSecondAction = ButtonConfig(
                    text = stringResource(R.string.tikkiePhishingWarningModalSecondaryCTA),
                    onClick = { performAction(PhishingWarningViewModel.Action.Continue) },
                ),
            )
        },
        snackBarHost = { },
        content = {
            PhishingWarningScreen(performAction)
        },
    )
}

@Composable
@Preview
private fun ModalPreview() {
    // Uses a no-op callback, so taps in the preview do nothing.
    Content(performAction = { })
}

@Composable
private fun PhishingWarningScreen(performAction: (PhishingWarningViewModel.Action) -> Unit) {
    // Padding comes before verticalScroll, so it stays fixed around the scrolling area instead of
    // scrolling with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Spacing.spacingS)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reuses the title string as its content description and centres itself, overriding the
        // column's Start alignment.
        Image(
            painter = painterResource(R.drawable.safety_check),
            contentDescription = stringResource(R.string.tikkiePhishingWarningModalTitle),
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        Spacer(Modifier.height(Spacing.spacingL))
        Text(
            text = stringResource(R.string.tikkiePhishingWarningModalTitle),
            style = MaterialTheme.typography.typographyTitle4,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(Spacing.spacingL))
        Text(
            text = stringResource(R.string.tikkiePhishingWarningModalBody),
            style = MaterialTheme.typography.typographyBodyLarge,
        )
        Spacer(Modifier.height(Spacing.spacingL))
        // Only the text in this row has a click handler. The icon beside it shares the text's
        // string as its content description and the same action colour as its tint.
        Row(verticalAlignment = Alignment.Top) {
            Image(
                painterResource(com.evtetec.android.core.designsystemtokens.R.drawable.external_link),
                contentDescription = stringResource(R.string.tikkiePhishingWarningModalUrlCTA),
                colorFilter = ColorFilter.tint(hzColors.signalActionDefault),
            )
            // Is centred vertically against the icon. A tap sends TipsUrlClicked, which the
            // activity turns into a browser launch.
            Text(
                text = stringResource(R.string.tikkiePhishingWarningModalUrlCTA),
                style = MaterialTheme.typography.typographyBodyRegular,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable(
                        onClick = { performAction(PhishingWarningViewModel.Action.TipsUrlClicked) },
                    ),
                color = hzColors.signalActionDefault,
            )
        }
    }
}
