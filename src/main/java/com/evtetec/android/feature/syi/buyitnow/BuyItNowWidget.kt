/*
 * Shows a card that lets a seller switch "buy it now" on or off, with two lines of supporting text
 * whose clickable parts call back to the host. The widget holds no state: the switch position
 * comes from BuyItNowUiModel and every user action goes to BuyItNowCallbacks. The host must send a
 * new model for the UI to change. A private preview renders the card with no-op callbacks.
 */
package com.evtetec.android.feature.syi.buyitnow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.HzClickableText
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import nl.brisabex.android.R
import unnamed.BuyItNowCallbacks
import unnamed.BuyItNowUiModel
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.res.textResource
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

/**
 * Emits nothing unless a model is present and reports itself visible, so callers can always place
 * this widget and let the model decide.
 */
@Composable
fun BuyItNowWidget(
    uiModel: BuyItNowUiModel?,
    buyItNowWidgetListener: BuyItNowCallbacks,
    modifier: Modifier = Modifier,
) {
    // A null uiModel makes the left side null, and null == true is false, so a missing model hides
    // the card the same way an invisible one does.
    if (uiModel?.isVisible() == true) {
        HorizonTheme {
            // Padding is applied before clip and background, so the outer spacing stays uncoloured
            // and only the inner area gets rounded 8dp corners and the info background.
            Column(
                modifier = modifier
                    .padding(Spacing.spacingS)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(hzColors.signalInfoDefaultInverse),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // SpaceBetween pins the title to the start and the switch to the end. Vertical
                // padding is zero so the switch's own touch area sets the row height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Spacing.spacingS, top = 0.dp, end = Spacing.spacingS, bottom = 0.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.buyItNow_widgetTitle),
                        color = hzColors.textPrimary,
                        style = MaterialTheme.typography.typographyBodyLargeStrong,
                    )
                    // The switch is controlled. Tapping it only reports the requested value, and
                    // it keeps showing buyItNowEnabled until the caller recomposes with an updated
                    // model.
                    Switch(
                        checked = uiModel.buyItNowEnabled,
                        onCheckedChange = { buyItNowWidgetListener.onBuyItNowToggled(it) },
                    )
                }
                // Passes a single click listener, which forwards to onTermsOfUseClicked. Its top
                // padding is smaller than its bottom padding, which keeps the text close to the
                // title row.
                HzClickableText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Spacing.spacingS,
                            top = Spacing.spacingXxs,
                            end = Spacing.spacingS,
                            bottom = Spacing.spacingS,
                        ),
                    text = textResource(R.string.buyItNow_widgetSubText1),
                    style = MaterialTheme.typography.typographyBodyRegular,
                    color = hzColors.textSecondary,
                    clickListeners = arrayOf({ buyItNowWidgetListener.onTermsOfUseClicked() }),
                )
                // Uses the same padding and style as the line above but routes its click to
                // onHowItWorksClicked.
                HzClickableText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Spacing.spacingS,
                            top = Spacing.spacingXxs,
                            end = Spacing.spacingS,
                            bottom = Spacing.spacingS,
                        ),
                    text = textResource(R.string.buyItNow_widgetSubText2),
                    style = MaterialTheme.typography.typographyBodyRegular,
                    color = hzColors.textSecondary,
                    clickListeners = arrayOf({ buyItNowWidgetListener.onHowItWorksClicked() }),
                )
            }
        }
    }
}

/**
 * Builds a model with both flags true so the preview passes the visibility check and draws the
 * card.
 */
@Preview(showBackground = true)
@Composable
private fun Test() {
    BuyItNowWidget(
        BuyItNowUiModel(true, true),
        object : BuyItNowCallbacks {
            // Every callback is a no-op, so interacting with the preview has no effect.
            override fun onBuyItNowToggled(isEnabled: Boolean) = Unit

            override fun onTermsOfUseClicked() = Unit

            override fun onHowItWorksClicked() = Unit
        },
    )
}
