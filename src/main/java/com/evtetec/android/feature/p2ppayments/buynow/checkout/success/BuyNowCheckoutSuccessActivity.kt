/*
 * Shows the result screen after a buy-now checkout. The activity reads a payment request id from
 * its intent, hands it to BuyNowCheckoutSuccessViewModel, and renders the view model's uiState
 * with BuyNowCheckoutSuccessScreen. Data flows one way: composables read UiState and report user
 * input only as Action values through doAction. Navigation comes back from the view model as
 * NavEvent values, which the activity observes and turns into activity starts, a browser launch or
 * finish. UiState.loading swaps the whole body for a spinner, isPending switches the header to its
 * pending variant and hides the details and next steps, and a non-null errorMessage shows an
 * indefinite error snackbar.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout.success

import android.os.Bundle
import androidx.activity.compose.setContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BrowserLauncher
import unnamed.ChatIntents
import unnamed.P2pPaymentIntents
import unnamed.ToolbarActivity
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.FeedbackBadge
import com.evtetec.android.core.designsystem.compose.HzAsyncImage
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.HzClickableText
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.TypeBadge
import com.evtetec.android.core.designsystem.compose.TypeButton
import com.evtetec.android.core.designsystem.compose.TypeToast
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.feature.p2ppayments.buynow.checkout.success.BuyNowCheckoutSuccessViewModel.Action
import com.evtetec.android.feature.p2ppayments.buynow.checkout.success.BuyNowCheckoutSuccessViewModel.Action.Close as ActionClose
import com.evtetec.android.feature.p2ppayments.buynow.checkout.success.BuyNowCheckoutSuccessViewModel.Action.ExpandDetailsSection as ActionExpandDetailsSection
import com.evtetec.android.feature.p2ppayments.buynow.checkout.success.BuyNowCheckoutSuccessViewModel.Action.OnErrorMessageDismissed as ActionOnErrorMessageDismissed
import com.evtetec.android.feature.p2ppayments.buynow.checkout.success.BuyNowCheckoutSuccessViewModel.Action.OpenChatBotLink as ActionOpenChatBotLink
import com.evtetec.android.feature.p2ppayments.buynow.checkout.success.BuyNowCheckoutSuccessViewModel.Action.OpenConversation as ActionOpenConversation
import com.evtetec.android.feature.p2ppayments.buynow.checkout.success.BuyNowCheckoutSuccessViewModel.Action.OpenFAQLink as ActionOpenFAQLink
import com.evtetec.android.feature.p2ppayments.buynow.checkout.success.BuyNowCheckoutSuccessViewModel.UIState as UiState
import com.evtetec.android.feature.p2ppayments.buynow.checkout.success.BuyNowCheckoutSuccessViewModel.UIState.PriceRow as PriceRowModel
import com.evtetec.android.core.ui.scaffold.HzScaffoldUtil
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import nl.brisabex.android.R as IconsR
import nl.brisabex.android.R as PlaceholdersR
import nl.brisabex.android.R
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.res.textResource
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle1
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle4

class BuyNowCheckoutSuccessActivity : ToolbarActivity() {

    /**
     * Resolved through Koin's viewModel delegate, so the same instance is kept across
     * configuration changes of this activity.
     */
    private val viewModel: BuyNowCheckoutSuccessViewModel by viewModel()

    // Use a lazy property since our paymentRequestId is passed via an intent
    val paymentRequestId: String by lazy {
        // Falls back to an empty string when the intent has no extras or lacks this key; the first
        // read happens in onCreate, once the intent is available.
        intent.extras?.getString(
            "horizon.p2ppayments.buynow.checkout.success.paymentRequestId",
        ) ?: ""
    }

    /**
     * Opens the conversations list with the possibly null conversationId passed through, then
     * finishes so Back does not return to this screen.
     */
    private fun navigateToConversationScreen(conversationId: String?) {
        startActivity(ChatIntents.openConversationsList(conversationId))
        finish()
    }

    private fun navigateToPaymentFailed(adId: String?) {
        // A null adId ends here without navigating or finishing, so the success screen stays open.
        adId ?: return
        // Reopens the checkout for the same ad with paymentFailed set, and finishes this screen so
        // it is replaced rather than left underneath.
        startActivity(P2pPaymentIntents.openBuyNowCheckout(adId, paymentFailed = true))
        finish()
    }

    /**
     * Unlike the other navigation paths this does not finish, so the screen is still there when
     * the user returns from the browser.
     */
    private fun openUrl(event: BuyNowCheckoutSuccessViewModel.NavEvent.OpenUrl) {
        BrowserLauncher.openUrlInBrowser(event.url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs before the observer and setContent are set up, and it is the first read of
        // paymentRequestId, which resolves the lazy value from the intent.
        viewModel.init(paymentRequestId)
        // Tied to this activity's lifecycle through observe(this); OpenUrl keeps the activity
        // open, while the other branches finish it (the payment-failed branch only when adId is
        // non-null).
        viewModel.navEvent.observe(this) { event ->
            when (event) {
                is BuyNowCheckoutSuccessViewModel.NavEvent.OpenPaymentFailedScreen -> navigateToPaymentFailed(event.adId)
                is BuyNowCheckoutSuccessViewModel.NavEvent.OpenConversation -> navigateToConversationScreen(event.conversationId)
                is BuyNowCheckoutSuccessViewModel.NavEvent.OpenUrl -> openUrl(event)
                is BuyNowCheckoutSuccessViewModel.NavEvent.Close -> finish()
            }
        }

        setContent {
            // uiState is passed as read from the view model during composition, and doAction is a
            // bound method reference, so every user action goes straight to viewModel.doAction.
            BuyNowCheckoutSuccessScreen(
                uiState = viewModel.uiState,
                doAction = viewModel::doAction,
            )
        }
    }
}

@Composable
fun BuyNowCheckoutSuccessScreen(
    uiState: UiState,
    doAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold state is owned here and used on two paths: HzModal draws its snackbar host from
    // it, and HzScaffoldUtil shows snackbars through it.
    val scaffoldState = rememberScaffoldState()
    // Remembered so that the same HzScaffoldUtil, built around this scaffoldState, is reused on
    // every recomposition; the snackbar host content below reads message and type through this
    // instance.
    val hzScaffoldUtil by remember { mutableStateOf(HzScaffoldUtil(scaffoldState)) }

    // Keep an updated reference to our doAction callback for use in any LaunchedEffects
    val latestDoAction by rememberUpdatedState(doAction)

    // The effect is keyed on the message text. A new message cancels the running effect and shows
    // a new snackbar, and recomposing with the same text does not show it again. When errorMessage
    // turns null, the effect leaves composition and its coroutine is cancelled.
    uiState.errorMessage?.let { errorMessage ->
        // If we have an error message, show it in a snackbar immediately
        LaunchedEffect(errorMessage) {
            // With SnackbarDuration.Indefinite the call suspends until the user dismisses or acts
            // on the snackbar. It goes through latestDoAction because this effect is not restarted
            // when doAction changes and would otherwise keep the callback from its first
            // composition.
            when (
                hzScaffoldUtil.showSnackbar(
                    message = errorMessage,
                    duration = SnackbarDuration.Indefinite,
                    type = TypeToast.ERROR,
                )
            ) {
                // Both outcomes report the same OnErrorMessageDismissed action, so tapping the
                // toast and dismissing it lead to the same handling.
                SnackbarResult.Dismissed,
                SnackbarResult.ActionPerformed,
                -> latestDoAction(ActionOnErrorMessageDismissed)
            }
        }
    }

    // The close icon only sends ActionClose to doAction; the activity finishes when it observes
    // NavEvent.Close, not from this click itself. Each snackbar is drawn by
    // BuyNowCheckoutSuccessScreenFeedback with the shared HzScaffoldUtil, and the footer is empty.
    HzModal(
        title = stringResource(R.string.buyNowCheckoutModalTitle),
        navigationIconType = NavigationIconType.CLOSE,
        onNavigationClicked = { doAction(ActionClose) },
        snackBarHost = {
            SnackbarHost(hostState = it) { snackbarData ->
                BuyNowCheckoutSuccessScreenFeedback(snackbarData, hzScaffoldUtil)
            }
        },
        footer = {},
        modifier = modifier,
        scaffoldState = scaffoldState,
    ) {
        // While loading, only the spinner is composed; none of the sections below are.
        if (uiState.loading) {
            // fillMaxWidth and fillMaxHeight take the whole body, and wrapContentSize after them
            // shrinks the indicator back to its own size, centred inside that space.
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(Spacing.spacingS)
                        .wrapContentSize(Alignment.Center),
                color = hzColors.signalActionDefault,
            )
        } else {
            // Sections are stacked in a fixed order inside one vertical scroll. DetailsSection and
            // WhatNowSection draw nothing while isPending, but the Dividers around them are still
            // drawn.
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.size(Spacing.spacingM))
                HeaderSection(uiState = uiState, doAction = doAction)
                DetailsSection(uiState = uiState, doAction = doAction)
                Divider()
                WhatNowSection(uiState = uiState)
                Divider()
                FooterSection(doAction = doAction)
            }
        }
    }
}

/**
 * Draws nothing while isPending. Otherwise it shows either the collapsed toggle or, when
 * isDetailsExpanded, the product row and price breakdown, framed by spacingM gaps and a top
 * Divider. This file only ever sends ExpandDetailsSection, so no control here collapses the
 * section again.
 */
@Composable
private fun DetailsSection(
    uiState: UiState,
    doAction: (Action) -> Unit,
) {
    if (uiState.isPending) return
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (!uiState.isDetailsExpanded) {
            DetailsToggleButton(
                doAction = doAction,
                modifier = Modifier.align(Alignment.Start),
            )
        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(Spacing.spacingM))
                Divider()
                ProductRow(uiState)
                Spacer(modifier = Modifier.height(Spacing.spacingS))
                PriceBreakdownRow(uiState)
                Spacer(modifier = Modifier.height(Spacing.spacingM))
            }
        }
    }
}

/**
 * Because padding is applied before clickable, the tap target is only the text and arrow, not the
 * spacingS/spacingM margin around them; a tap sends ExpandDetailsSection.
 */
@Composable
private fun DetailsToggleButton(
    doAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .padding(
                    horizontal = Spacing.spacingS,
                    vertical = Spacing.spacingM,
                )
                .clickable(onClick = { doAction(ActionExpandDetailsSection) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.buyNowCheckoutShowDetails),
            color = hzColors.signalActionDefault,
            style = MaterialTheme.typography.typographyBodyRegularStrong,
        )
        // The arrow reuses the show-details label as its content description, so a screen reader
        // gets the same label for the text and the icon.
        Icon(
            painter = painterResource(id = IconsR.drawable.arrow_down),
            contentDescription = stringResource(R.string.buyNowCheckoutShowDetails),
            modifier = Modifier.size(IconSizes.inlineIconSize),
            tint = hzColors.signalActionDefault,
        )
    }
}

/**
 * The FAQ description is clickable text with a single listener that sends OpenFAQLink, and the
 * secondary button sends OpenChatBotLink; the activity opens a browser only in response to
 * NavEvent.OpenUrl.
 */
@Composable
private fun FooterSection(doAction: (Action) -> Unit) {
    Column(
        modifier =
            Modifier
                .padding(vertical = Spacing.spacingM, horizontal = Spacing.spacingS)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.buyNowCheckoutFAQTitle),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyTitle4,
        )
        HzClickableText(
            text = textResource(R.string.buyNowCheckoutFAQDescription),
            style = MaterialTheme.typography.typographyBodyRegular,
            modifier = Modifier.padding(top = Spacing.spacingXxs, bottom = Spacing.spacingS),
            color = hzColors.textPrimary,
            clickListeners = arrayOf({ doAction(ActionOpenFAQLink) }),
        )

        HzButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.buyNowCheckoutChatBotButton),
            iconId = IconsR.drawable.quickresponse,
            type = TypeButton.SECONDARY,
            onClick = { doAction(ActionOpenChatBotLink) },
        )
    }
}

/**
 * All three resources switch on isPending together, so the title, description and image always
 * match the same state.
 */
@Composable
private fun HeaderSection(
    uiState: UiState,
    doAction: (Action) -> Unit,
) {
    val titleRes =
        if (uiState.isPending) {
            R.string.buyNowCheckoutPendingTitle
        } else { R.string.buyNowCheckoutSuccessTitle }
    val descriptionRes =
        if (uiState.isPending) {
            R.string.buyNowCheckoutPendingDescription
        } else { R.string.buyNowCheckoutSuccessDescription }
    val imageRes =
        if (uiState.isPending) {
            R.drawable.payment_pending
        } else { R.drawable.payment_success_mobile }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacingS),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // fillMaxWidth(0.65f) gives the title 65% of the width left after the row's horizontal
            // padding, for example 260dp of 400dp, and SpaceBetween pushes the fixed 140dp image
            // to the end.
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.fillMaxWidth(0.65f),
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyTitle1,
                textAlign = TextAlign.Start,
            )
            // The image reuses the title string as its content description.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = stringResource(titleRes),
                modifier = Modifier.size(width = 140.dp, height = 140.dp),
            )
        }
        Text(
            text = stringResource(descriptionRes),
            modifier = Modifier.padding(Spacing.spacingS),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyLarge,
            textAlign = TextAlign.Start,
        )

        // Shown in both pending and success states and sends OpenConversation; the conversation id
        // then arrives with the NavEvent rather than from this UI.
        HzButton(
            modifier = Modifier.padding(horizontal = Spacing.spacingS).fillMaxWidth(),
            text = stringResource(R.string.buyNowCheckoutViewMessages),
            iconId = IconsR.drawable.quickresponse,
            onClick = { doAction(ActionOpenConversation) },
        )
        // When pending, DetailsSection renders nothing. This spacingM spacer gives the gap above
        // the next Divider that the details toggle's vertical padding provides otherwise.
        if (uiState.isPending) {
            Spacer(modifier = Modifier.size(Spacing.spacingM))
        }
    }
}

/**
 * Renders the expanded state with sample data, and heightDp 1350 leaves room for the whole scroll
 * content. Fields not passed, such as reservedDate and isPending, take UiState's defaults, and
 * doAction ignores every action.
 */
@Preview(device = "id:pixel", heightDp = 1350)
@Composable
private fun Preview() {
    BuyNowCheckoutSuccessScreen(
        uiState =
            UiState(
                name = "Microsoft Xbox One S 1TB met controller en 2 spellen",
                isDetailsExpanded = true,
                priceBreakDownList =
                    listOf(
                        PriceRowModel(
                            title = "Aankoopbedrag",
                            price = "€ 275,00",
                        ),
                        PriceRowModel(
                            title = "Kopersbescherming",
                            price = "€ 13,75",
                        ),
                        PriceRowModel(
                            title = "Bezorgkosten",
                            price = "-",
                        ),
                        PriceRowModel(
                            title = "Servicekosten",
                            price = "€ 0,40",
                        ),
                    ),
                totalPrice =
                    PriceRowModel(
                        title = "Totaal",
                        price = "€ 293,14",
                    ),
                loading = false,
            ),
        doAction = {},
    )
}

/**
 * The title is always drawn. A null priceBreakDownList adds no rows, and a null totalPrice is
 * skipped inside PriceRow, leaving only the title and spacers. The total uses the larger strong
 * style to set it apart from the regular rows.
 */
@Composable
private fun PriceBreakdownRow(
    uiState:
        UiState,
) {
    Column(
        modifier = Modifier.padding(horizontal = Spacing.spacingM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.buyNowCheckoutOverviewTitle),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyLargeStrong,
        )
        Spacer(modifier = Modifier.height(Spacing.spacingS))
        uiState.priceBreakDownList?.forEach {
            PriceRow(it, MaterialTheme.typography.typographyBodyRegular)
        }
        Spacer(modifier = Modifier.height(Spacing.spacingS))
        PriceRow(uiState.totalPrice, MaterialTheme.typography.typographyBodyLargeStrong)
    }
}

/**
 * A null model draws nothing, which lets callers pass optional rows such as totalPrice without
 * checking; SpaceBetween puts the title at the start and the price at the end.
 */
@Composable
private fun PriceRow(
    model: PriceRowModel?,
    textStyle: TextStyle,
) {
    if (model == null) return
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacingXxxs),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = model.title,
            color = hzColors.textPrimary,
            style = textStyle,
        )
        Text(
            text = model.price,
            color = hzColors.textPrimary,
            style = textStyle,
        )
    }
}

/**
 * Both name and reservedDate must be non-null or the whole row is skipped; after these early
 * returns both are used as non-null values below.
 */
@Composable
private fun ProductRow(uiState: UiState) {
    if (uiState.name == null) return
    if (uiState.reservedDate == null) return
    Column(
        modifier = Modifier.padding(horizontal = Spacing.spacingM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(Spacing.spacingM))
        FeedbackBadge(
            text = uiState.reservedDate,
            type = TypeBadge.SUCCESS,
        )
        Card(modifier = Modifier.padding(vertical = Spacing.spacingS)) {
            Row(
                modifier = Modifier.padding(end = Spacing.spacingS),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacingS),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // imageUrl is passed as is. The same removed-ad placeholder shows while loading
                // and on failure, and the image is cropped to the 60dp square.
                HzAsyncImage(
                    model = uiState.imageUrl,
                    contentDescription = uiState.name,
                    modifier = Modifier.height(60.dp).width(60.dp),
                    placeholder = painterResource(id = PlaceholdersR.drawable.ad_removed_placeholder),
                    error = painterResource(id = PlaceholdersR.drawable.ad_removed_placeholder),
                    contentScale = ContentScale.Crop,
                )
                // weight(1f) gives the name all the width left after the image and spacing, and
                // long names are cut to one line with an ellipsis.
                Text(
                    text = uiState.name,
                    modifier = Modifier.weight(1f),
                    color = hzColors.textPrimary,
                    style = MaterialTheme.typography.typographyBodyLarge,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * The icon is clipped to a 32dp circle. Since background comes before padding, the fill covers the
 * whole circle while the glyph is inset by spacingXxxxs. The title doubles as the icon's content
 * description.
 */
@Composable
private fun WhatNowRow(
    @DrawableRes icon: Int,
    title: String,
    body: String,
) {
    Row(
        modifier = Modifier.padding(Spacing.spacingS),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = title,
            modifier =
                Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(color = hzColors.signalActionFeedbackInverse)
                    .padding(Spacing.spacingXxxxs),
            tint = hzColors.backgroundDefaultInverse,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(start = Spacing.spacingS),
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyBodyLargeStrong,
            )
            Text(
                text = body,
                modifier = Modifier.padding(start = Spacing.spacingS, top = Spacing.spacingXxs),
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyBodyLarge,
            )
        }
    }
}

/**
 * Hidden while isPending; otherwise it lists three fixed steps, each with an icon, title and body
 * taken from resources.
 */
@Composable
private fun WhatNowSection(uiState: UiState) {
    if (uiState.isPending) return
    Column(
        modifier = Modifier.padding(vertical = Spacing.spacingM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.buyNowCheckoutHappensNextTitle),
            modifier = Modifier.padding(horizontal = Spacing.spacingS),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyTitle4,
        )
        WhatNowRow(
            IconsR.drawable.password,
            stringResource(R.string.buyNowCheckoutHappensNextSubTitle1),
            stringResource(R.string.buyNowCheckoutHappensNextDescription1),
        )
        WhatNowRow(
            IconsR.drawable.package_icon,
            stringResource(R.string.buyNowCheckoutHappensNextSubTitle2),
            stringResource(R.string.buyNowCheckoutHappensNextDescription2),
        )
        WhatNowRow(
            IconsR.drawable.payment_init,
            stringResource(R.string.buyNowCheckoutHappensNextSubTitle3),
            stringResource(R.string.buyNowCheckoutHappensNextDescription3),
        )
    }
}
