/*
 * Shows a swipeable explanation of payment onboarding inside a modal and reports the user's choice
 * to analytics. The activity builds the screen from PageData.pagesData and passes it three
 * callbacks. More-info opens a URL in the browser; close and system back both send a cancel event
 * before leaving; activate sends a verification event and then continues onboarding. The screen
 * holds only pager and scroll state, and the pager state drives both the visible slide and the
 * highlighted dot. The title composables split each slide title into separately styled parts, with
 * one part in the brand colour.
 */
package com.evtetec.android.feature.chat.onboarding.explanation

import android.os.Bundle
import androidx.activity.compose.setContent
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingLauncher
import com.evtetec.android.core.utils.BrowserUtils
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import unnamed.ToolbarActivity
import com.evtetec.android.feature.chat.ChatIds
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.AppResources
import unnamed.IconResources
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle3

class PaymentOnboardingExplanationActivity : ToolbarActivity() {

    /**
     * The content is set on every creation, but the start event is sent only once per fresh
     * launch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The callbacks are passed as function references, so the composable triggers every
            // action through the activity and does not touch it directly.
            PaymentOnboardingExplanationScreen(
                pages = PageData.pagesData,
                onMoreInfoClicked = ::onMoreInfoClicked,
                onCloseClicked = ::onCloseClicked,
                onActivateClicked = ::onActivateClicked,
            )
        }

        // Only track the start on first creation, not when the activity is recreated
        if (savedInstanceState == null) {
            // All three events in this activity use the PAYMENTS category and an empty label, and
            // differ only in their action.
            analyticsTracker.sendEvent(
                eventCategory = GAEventCategory.PAYMENTS,
                eventAction = GoogleAnalyticsEvents.P2P_ONBOARDING_START.value,
                eventLabel = "",
            )
        }
    }

    /**
     * Opens the more-info URL from a string resource in the browser. This activity stays open
     * behind it.
     */
    private fun onMoreInfoClicked() {
        BrowserUtils.openUrlInBrowser(getString(ChatIds.StringIds.paymentOnboardingStartMoreInfoUrl))
    }

    /**
     * Close sends the same cancel event as system back, so both exit paths are counted. The event
     * is sent before finishing.
     */
    private fun onCloseClicked() {
        sendCancelEvent()

        finish()
    }

    /**
     * Sends the verification-start event first, then hands off to the launcher with the stay enter
     * animation. This method does not finish the activity.
     */
    private fun onActivateClicked() {
        analyticsTracker.sendEvent(
            eventCategory = GAEventCategory.PAYMENTS,
            eventAction = GoogleAnalyticsEvents.P2P_ONBOARDING_START_VERIFICATION.value,
            eventLabel = "",
        )

        PaymentOnboardingLauncher.continueOnboarding(
            activity = this,
            enterAnimId = AppResources.AnimIds.stay,
        )
    }

    /**
     * Shared by the close button and onBackPressed, so a cancel is reported however the user
     * leaves without activating.
     */
    private fun sendCancelEvent() {
        analyticsTracker.sendEvent(
            eventCategory = GAEventCategory.PAYMENTS,
            eventAction = GoogleAnalyticsEvents.P2P_ONBOARDING_CANCEL.value,
            eventLabel = "",
        )
    }

    /**
     * The cancel event is sent before the superclass's back handling runs.
     */
    override fun onBackPressed() {
        sendCancelEvent()

        super.onBackPressed()
    }
}

/**
 * Device spec used only by the preview annotation below.
 */
private const val pixelScreenPreview = "id:pixel"

/**
 * Draws one dot per page. The dot at selectedIndex uses the primary button colour and the others
 * use the background colour. For example, totalDots = 3 and selectedIndex = 1 highlights the
 * middle dot. An index outside 0 until totalDots highlights no dot.
 */
@Composable
private fun DotsIndicator(
    totalDots: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier
            .padding(Spacing.spacingS),
    ) {
        items(totalDots) { index ->
            Box(
                modifier = Modifier
                    .size(Spacing.spacingXxs)
                    .clip(CircleShape)
                    .background(
                        if (index == selectedIndex) hzColors.buttonPrimaryDefault
                        else hzColors.t1Background04,
                    ),
            )
            // A spacer is added only between dots, not after the last one, so three dots get two
            // spacers.
            if (index != totalDots - 1) {
                Spacer(modifier = Modifier.padding(horizontal = Spacing.spacingXxxxs))
            }
        }
    }
}

/**
 * Draws the explanation inside a modal with an empty title and a close icon wired to
 * onCloseClicked. The primaryButton slot holds a divider and the full-width activate button. The
 * body is a vertically scrollable column with the pager, the dot indicator and the more-info link.
 * Apart from pager and scroll state, the screen keeps no state and reports every action through
 * its callbacks.
 */
@Composable
fun PaymentOnboardingExplanationScreen(
    pages: List<PageData>,
    onMoreInfoClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onActivateClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    HzModal(
        title = "",
        navigationIcon = NavigationIconType.CLOSE,
        onDismissClick = onCloseClicked,
        optionsButton = {},
        primaryButton = {
            Column(
                modifier = Modifier.padding(Spacing.spacingS),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HzDivider()
                Spacer(modifier = Modifier.size(Spacing.spacingS))
                HzButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(AppResources.stringIds.paymentOnboardingStartScreenActivateNow),
                    onClick = { onActivateClicked() },
                )
            }
        },
        modifier = modifier,
        content = {
            val state = rememberPagerState { pages.size }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The pager state reads its page count from pages.size. The same state feeds the
                // dot indicator below, so swiping moves the highlighted dot.
                HorizontalPager(
                    state = state,
                    modifier = Modifier.padding(top = Spacing.spacingM),
                ) { page ->
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The illustration has a fixed 360 by 230 dp size. Its content description
                        // reuses the slide's description text.
                        Image(
                            modifier = Modifier
                                .padding(Spacing.spacingS)
                                .size(width = 360.dp, height = 230.dp),
                            painter = painterResource(pages[page].imageId),
                            contentDescription = stringResource(pages[page].descriptionId),
                        )
                        // The page argument comes from the pager and stays within 0 until
                        // pages.size, so indexing pages here stays in range.
                        val title = pages[page].titleIds
                        // Only titles made of two or three parts are shown
                        when (title.size) {
                            // The when has no else branch, so a title list of any other size adds
                            // nothing, and the image is followed directly by the description.
                            2 -> TwoPartTitle(title)
                            3 -> ThreePartTitle(title)
                        }
                        // minLines = 3 reserves at least three lines of height, so a shorter
                        // description takes the same space as a three-line one.
                        Text(
                            modifier = Modifier.padding(Spacing.spacingS),
                            text = stringResource(pages[page].descriptionId),
                            color = hzColors.textPrimary,
                            textAlign = TextAlign.Center,
                            minLines = 3,
                            style = TypographyHolder.typography.typographyBodyLarge,
                        )
                    }
                }
                // selectedIndex follows state.currentPage, which updates as the user swipes
                // between pages.
                DotsIndicator(totalDots = pages.size, selectedIndex = state.currentPage, modifier = Modifier.align(Alignment.CenterHorizontally))
                // The whole row is clickable, so tapping either the link text or the icon calls
                // onMoreInfoClicked.
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally).clickable { onMoreInfoClicked() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        modifier = Modifier.padding(vertical = Spacing.spacingS).align(Alignment.CenterVertically),
                        text = stringResource(AppResources.stringIds.paymentOnboardingStartScreenInformLink),
                        color = hzColors.signalActionDefault,
                        style = TypographyHolder.typography.typographyBodyRegular,
                    )
                    // The external-link icon is tinted with the same action colour as the link
                    // text, and its content description reuses the link text.
                    Image(
                        modifier = Modifier.padding(vertical = Spacing.spacingS),
                        painter = painterResource(IconResources.drawables.external_link),
                        contentDescription = stringResource(AppResources.stringIds.paymentOnboardingStartScreenInformLink),
                        colorFilter = ColorFilter.tint(hzColors.signalActionDefault),
                    )
                }
            }
        },
    )
}

@Preview(device = pixelScreenPreview)
@Composable
private fun Preview() {
    // The preview uses the real page data with no-op callbacks, so taps do nothing.
    PaymentOnboardingExplanationScreen(PageData.pagesData, {}, {}, {})
}

/**
 * Lays out a title from exactly its first three ids. The first two parts share a row, with the
 * second in the brand colour, and the third part sits centred on the line below. For ids A, B, C,
 * the first line reads "A B " with " B " highlighted, and the second line reads "C". A list
 * shorter than three throws when indexed.
 */
@Composable
fun ThreePartTitle(titleIds: List<Int>) {
    Column(
        modifier = Modifier.padding(Spacing.spacingS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(titleIds[0]),
                color = hzColors.textPrimary,
                textAlign = TextAlign.Center,
                style = TypographyHolder.typography.typographyTitle3,
            )
            // The Row places the texts edge to edge, so the added spaces separate the
            // brand-coloured part from its neighbours.
            Text(
                text = " " + stringResource(titleIds[1]) + " ",
                color = hzColors.brandPrimary,
                textAlign = TextAlign.Center,
                style = TypographyHolder.typography.typographyTitle3,
            )
        }
        // The third part is outside the Row, so it always starts a new centred line.
        Text(
            text = stringResource(titleIds[2]),
            color = hzColors.textPrimary,
            textAlign = TextAlign.Center,
            style = TypographyHolder.typography.typographyTitle3,
        )
    }
}

/**
 * Stacks the first two ids on separate centred lines, with the second part in the brand colour. It
 * needs at least two ids, and any extra ids are ignored.
 */
@Composable
fun TwoPartTitle(titleIds: List<Int>) {
    Column(
        modifier = Modifier.padding(Spacing.spacingS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(titleIds[0]),
            color = hzColors.textPrimary,
            textAlign = TextAlign.Center,
            style = TypographyHolder.typography.typographyTitle3,
        )
        Text(
            text = stringResource(titleIds[1]),
            color = hzColors.brandPrimary,
            textAlign = TextAlign.Center,
            style = TypographyHolder.typography.typographyTitle3,
        )
    }
}
