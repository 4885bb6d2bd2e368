/*
 * Renders the buy-now checkout modal from a nullable BuyNowCheckoutModel and turns every user
 * gesture into a BuyNowCheckoutViewModel.Action passed to the caller's doAction callback, so state
 * flows in and actions flow out. BuyNowCheckoutScreen owns the scaffold state, shows the model's
 * error message as a snackbar and then draws either a spinner or ModalContent. ModalContent stacks
 * the product, buyer protection panel, selector rows for address, shipping, optional service point
 * and bank, the price overview, terms, pay button and logo. Titled selector rows report their
 * vertical offsets back through UpdatePositions actions, and when the model later carries a
 * scrollToErrorKey, ModalContent scrolls to the first field that has both an error and a stored
 * position. Several private rows draw nothing when the model fields they need are null.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.designsystem.compose.FeedbackInpage
import com.evtetec.android.core.designsystem.compose.HzAsyncImage
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.HzClickableText
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.TypeInpage
import com.evtetec.android.core.designsystem.compose.TypeToast
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.hzColors

import nl.brisabex.android.R as BrandingR
import com.evtetec.android.core.appresources.R as CoreR
import unnamed.BuyNowCheckoutModel
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as HzDimensions
import com.evtetec.android.core.designsystem.compose.theme.Spacing as HzSpacing
import nl.brisabex.android.R
import com.evtetec.android.core.ui.scaffold.HzScaffoldUtil
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyMicro
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodySmall

/**
 * Entry point of the checkout modal; all interaction leaves through doAction, and the composable
 * keeps no state of its own beyond the scaffold and snackbar plumbing.
 */
@Composable
fun BuyNowCheckoutScreen(
    uiState: BuyNowCheckoutModel?,
    modifier: Modifier = Modifier,
    doAction: (BuyNowCheckoutViewModel.Action) -> Unit,
) {
    // A null model draws nothing, not even the modal frame, and the remember calls below only run
    // once a model is present.
    if (uiState == null) return
    // The same scaffoldState is wrapped by HzScaffoldUtil and passed to HzModal, so snackbars
    // shown through the util appear in the modal's SnackbarHost.
    val scaffoldState = rememberScaffoldState()
    val hzScaffoldUtil by remember {
        mutableStateOf(HzScaffoldUtil(scaffoldState))
    }
    // The effect below can outlive recompositions; reading doAction through rememberUpdatedState
    // lets it call the newest callback without restarting when the lambda instance changes.
    val latestDoAction by rememberUpdatedState(doAction)
    // The effect is keyed on the message text: a different message cancels the running effect and
    // shows the new one, while the same text staying in the model does not relaunch it; a null
    // message removes the effect and cancels it.
    uiState.errorMessage?.let { errorMessage ->
        LaunchedEffect(errorMessage) {
            // showSnackbar suspends until the snackbar closes, and with an indefinite duration
            // that only happens through user interaction.
            when (
                hzScaffoldUtil.showSnackbar(
                    message = errorMessage,
                    duration = SnackbarDuration.Indefinite,
                    type = TypeToast.ERROR,
                )
            ) {
                // Both possible results report ErrorMessageDismissed, so the view model hears
                // about the close whether the user swiped it away or tapped its action.
                SnackbarResult.Dismissed, SnackbarResult.ActionPerformed -> {
                    latestDoAction(BuyNowCheckoutViewModel.Action.ErrorMessageDismissed)
                }
            }
        }
    }
    // The footer is empty because the pay button sits inside the scrolling content; the close
    // icon's lambda is remembered per doAction, so it is only rebuilt when the callback changes.
    HzModal(
        title = stringResource(id = R.string.buyNowCheckoutModalTitle),
        navigationIconType = NavigationIconType.CLOSE,
        onNavigationClicked = remember(doAction) {
            { doAction(BuyNowCheckoutViewModel.Action.CloseAction) }
        },
        snackBarHost = {
            SnackbarHost(hostState = it) { snackbarData ->
                BuyNowCheckoutSnackbar(snackbarData, hzScaffoldUtil)
            }
        },
        footer = {},
        modifier = modifier,
        scaffoldState = scaffoldState,
        headerActions = {
            Text(
                text = stringResource(id = R.string.buyNowCheckoutHowItWorks),
                color = hzColors.signalActionDefault,
                modifier = Modifier
                    .clickable {
                        doAction(BuyNowCheckoutViewModel.Action.OpenUrl(""))
                    }
                    .padding(horizontal = HzSpacing.spacingXxs, vertical = HzSpacing.spacingS),
                style = MaterialTheme.typography.typographyBodyRegularStrong,
            )
        },
    ) {
        // While loading, the whole content area is replaced by a spinner: fillMaxWidth and
        // fillMaxHeight claim the full area, then wrapContentSize centers the indicator inside it.
        if (uiState.loading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(HzSpacing.spacingS)
                    .wrapContentSize(Alignment.Center),
                color = hzColors.signalActionDefault,
            )
        } else {
            ModalContent(
                uiState = uiState,
                doAction = doAction,
            )
        }
    }
}

/**
 * One line of the buyer protection panel: a checkmark icon and the text, both tinted with the info
 * colour; the icon's content description repeats the text.
 */
@Composable
private fun BuyerProtectionDescriptionItem(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = CoreR.drawable.checkmark_mileage),
            contentDescription = text,
            modifier = Modifier
                .padding(end = HzSpacing.spacingXs)
                .height(HzDimensions.inlineIconSize)
                .width(HzDimensions.inlineIconSize),
            colorFilter = ColorFilter.tint(hzColors.signalInfoDefault),
        )
        Text(
            text = text,
            modifier = Modifier.padding(end = HzSpacing.spacingXs),
            color = hzColors.signalInfoDefault,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.typographyBodyRegular,
        )
    }
}

/**
 * Static panel built only from string resources, with no model data; its only interaction is the
 * underlined link at the bottom, which emits OpenBpInfoModal.
 */
@Composable
private fun BuyerProtectionRow(doAction: (BuyNowCheckoutViewModel.Action) -> Unit) {
    Column(
        modifier = Modifier
            .background(hzColors.buttonPrimaryHoverInverse, MaterialTheme.shapes.medium)
            .fillMaxWidth()
            .padding(HzSpacing.spacingS),
        verticalArrangement = Arrangement.spacedBy(HzSpacing.spacingXs),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.buyNowCheckoutBuyerProtectionTitle),
            color = hzColors.signalInfoDefault,
            style = MaterialTheme.typography.typographyBodyLargeStrong,
            modifier = Modifier.padding(bottom = HzSpacing.spacingXs),
        )
        BuyerProtectionDescriptionItem(
            text = stringResource(id = R.string.buyNowCheckoutBuyerProtectionDescription1),
        )
        BuyerProtectionDescriptionItem(
            text = stringResource(id = R.string.buyNowCheckoutBuyerProtectionDescription2),
        )
        BuyerProtectionDescriptionItem(
            text = stringResource(id = R.string.buyNowCheckoutBuyerProtectionDescription3),
        )
        Text(
            text = stringResource(id = R.string.buyNowCheckoutBuyerProtectionMoreInfo),
            color = hzColors.signalInfoDefault,
            textDecoration = TextDecoration.Underline,
            style = MaterialTheme.typography.typographyBodySmall,
            modifier = Modifier
                .padding(top = HzSpacing.spacingXs)
                .clickable {
                    doAction(BuyNowCheckoutViewModel.Action.OpenBpInfoModal)
                },
        )
    }
}

/**
 * Scrollable body of the modal; the scroll state lives here so the error-scroll effect and the
 * Column share it.
 */
@Composable
private fun ModalContent(
    uiState: BuyNowCheckoutModel,
    doAction: (BuyNowCheckoutViewModel.Action) -> Unit,
) {
    val scrollState = rememberScrollState()
    // Relaunches whenever scrollToErrorKey changes, so the view model can request another scroll
    // by issuing a new key even if the same fields stay in error.
    uiState.scrollToErrorKey?.let {
        LaunchedEffect(uiState.scrollToErrorKey) {
            // Scroll to the first field that has an error and a known position.
            val field = uiState.fields.firstOrNull {
                // Fields are taken in list order and entries may be null; a field counts only with
                // both an error message and a stored position, and if none qualifies nothing
                // scrolls.
                it?.errorMessage != null && it.position != null
            }
            if (field != null) {
                // The predicate already checked position for null, so the !! holds; the Float
                // offset is truncated to whole pixels, e.g. 312.7 becomes 312.
                scrollState.animateScrollTo(field.position!!.toInt())
            }
        }
    }
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(HzSpacing.spacingS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A page-level error is drawn first, above the product, so it is visible at scroll
        // position zero.
        uiState.pageError?.let {
            FeedbackInpage(
                text = it.text,
                subText = it.subText,
                modifier = Modifier.fillMaxWidth(),
                type = TypeInpage.ERROR,
            )
        }
        ProductRow(model = uiState)
        Spacer(modifier = Modifier.height(HzSpacing.spacingS))
        BuyerProtectionRow(doAction = doAction)
        Spacer(modifier = Modifier.height(HzSpacing.spacingM))
        // Each selector's onPositioned tags the offset with its own named argument of
        // UpdatePositions, so the view model can tell which row the number belongs to.
        SelectorRow(
            icon = uiState.address.icon,
            rowTitle = R.string.buyNowCheckoutAddressTitle,
            buttonTitle = uiState.address.title,
            buttonSubTitle = uiState.address.subtitle,
            errorText = uiState.address.errorMessage,
            onPositioned = {
                doAction(BuyNowCheckoutViewModel.Action.UpdatePositions(address = it))
            },
            onClick = {
                doAction(BuyNowCheckoutViewModel.Action.OpenAddressSelection)
            },
        )
        Spacer(modifier = Modifier.height(HzSpacing.spacingM))
        SelectorRow(
            icon = uiState.shipping.icon,
            rowTitle = R.string.buyNowCheckoutShippingTitle,
            buttonTitle = uiState.shipping.title,
            errorText = uiState.shipping.errorMessage,
            onPositioned = {
                doAction(BuyNowCheckoutViewModel.Action.UpdatePositions(shipping = it))
            },
            onClick = {
                doAction(BuyNowCheckoutViewModel.Action.OpenShippingSelection)
            },
        )
        Spacer(modifier = Modifier.height(HzSpacing.spacingM))
        // The service point row and its trailing spacer appear together only when servicePoint is
        // non-null, so hiding the row leaves no extra gap.
        uiState.servicePoint?.let {
            SelectorRow(
                icon = it.icon,
                rowTitle = R.string.buyNowCheckoutPickupPointTitle,
                buttonTitle = it.title,
                buttonSubTitle = it.subtitle,
                errorText = it.errorMessage,
                onPositioned = { pos ->
                    doAction(BuyNowCheckoutViewModel.Action.UpdatePositions(servicePoint = pos))
                },
                onClick = { doAction(BuyNowCheckoutViewModel.Action.OpenServicePointSelection) },
            )
            Spacer(modifier = Modifier.height(HzSpacing.spacingM))
        }
        // May draw nothing; see PriceBreakdownRow for the conditions.
        PriceBreakdownRow(uiState)
        Spacer(modifier = Modifier.height(HzSpacing.spacingM))
        // The bank row has a fixed icon, no row title and no subtitle, and since positions are
        // only reported from a row title, it never sends UpdatePositions.
        SelectorRow(
            icon = BrandingR.drawable.ideal,
            buttonTitle = uiState.bank.title,
            errorText = uiState.bank.errorMessage,
            onClick = {
                doAction(BuyNowCheckoutViewModel.Action.OpenBankSelection)
            },
        )
        Spacer(modifier = Modifier.height(HzSpacing.spacingS))
        TermsAndConditionsRow(uiState, doAction)
        Spacer(modifier = Modifier.height(HzSpacing.spacingS))
        // PayButton draws nothing until a total price string exists, so the user cannot pay before
        // a total is known.
        PayButton(model = uiState, onClick = { doAction(BuyNowCheckoutViewModel.Action.PayButtonClicked) })
        OBPLogo()
    }
}

/**
 * Centered footer line: a small prefix text followed by a platform logo fixed at 12dp high; the
 * logo's content description reuses the prefix string.
 */
@Composable
private fun OBPLogo() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = HzSpacing.spacingS),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(id = R.string.buyNowCheckoutObpPrefix),
            modifier = Modifier.padding(horizontal = HzSpacing.spacingXxxs),
            color = hzColors.textSecondary,
            style = MaterialTheme.typography.typographyBodyMicro,
        )
        Image(
            painter = painterResource(id = BrandingR.drawable.logo_online_paymentplatform),
            contentDescription = stringResource(id = R.string.buyNowCheckoutObpPrefix),
            modifier = Modifier.height(12.dp),
        )
    }
}

/**
 * The total price string is inserted as a format argument into the button label; without a total
 * or its price there is no button at all.
 */
@Composable
private fun PayButton(model: BuyNowCheckoutModel, onClick: () -> Unit) {
    // Both checks are needed because totalPrice and its price can each be null independently.
    if (model.totalPrice == null || model.totalPrice.price == null) return
    val payButtonText = stringResource(
        id = R.string.buyNowCheckoutPayButtonText,
        model.totalPrice.price,
    )
    Box {
        HzButton(
            text = payButtonText,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onClick() },
        )
    }
}

/**
 * Shows nothing unless both totalPrice and priceBreakDownList are present; an empty list still
 * gives the title, the divider and the total.
 */
@Composable
private fun PriceBreakdownRow(model: BuyNowCheckoutModel) {
    if (model.totalPrice == null) return
    val priceBreakDownList = model.priceBreakDownList ?: return
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RowTitle(title = stringResource(id = R.string.buyNowCheckoutOverviewTitle))
        // Each breakdown line uses regular body text, while the total below uses the large strong
        // style to stand apart after the divider.
        priceBreakDownList.forEach { breakdown ->
            PriceRow(model = breakdown, textStyle = MaterialTheme.typography.typographyBodyRegular)
        }
        Spacer(modifier = Modifier.height(HzSpacing.spacingS))
        Divider()
        Spacer(modifier = Modifier.height(HzSpacing.spacingS))
        PriceRow(model = model.totalPrice, textStyle = MaterialTheme.typography.typographyBodyLargeStrong)
    }
}

/**
 * Two-column line with the title pinned left and the price pinned right through SpaceBetween; a
 * null row is skipped without leaving space.
 */
@Composable
private fun PriceRow(model: BuyNowCheckoutModel.PriceRow?, textStyle: TextStyle) {
    if (model == null) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = HzSpacing.spacingXxxs),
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
 * Needs both the product name and adPriceString; if either is null the whole product block,
 * including its title, is omitted.
 */
@Composable
private fun ProductRow(model: BuyNowCheckoutModel) {
    val productName = model.name ?: return
    val productPrice = model.adPriceString ?: return
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RowTitle(title = stringResource(id = R.string.buyNowCheckoutBankPaymentProductTitle))
        Row(
            modifier = Modifier.padding(end = HzSpacing.spacingS),
            horizontalArrangement = Arrangement.spacedBy(HzSpacing.spacingS),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The placeholder drawable is shown while the image loads and also when loading fails,
            // so the 60dp square never stays empty.
            HzAsyncImage(
                model = model.imageUrl,
                placeholder = painterResource(id = BrandingR.drawable.ad_removed_placeholder),
                error = painterResource(id = BrandingR.drawable.ad_removed_placeholder),
                contentScale = ContentScale.Crop,
                contentDescription = productName,
                modifier = Modifier
                    .height(60.dp)
                    .width(60.dp),
            )
            // The weight gives the name all width left after the image and price, and one-line
            // ellipsis keeps a long name from pushing the price off screen.
            Text(
                text = productName,
                modifier = Modifier.weight(1f),
                color = hzColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.typographyBodyLarge,
            )
            Text(
                text = productPrice,
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyBodyRegularStrong,
            )
        }
    }
}

/**
 * Caller modifiers are applied before the padding, so a position callback passed in measures the
 * outer edge of the padded title.
 */
@Composable
private fun RowTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier.padding(vertical = HzSpacing.spacingS),
        color = hzColors.textPrimary,
        style = MaterialTheme.typography.typographyBodyLargeStrong,
    )
}

/**
 * Emits up to three siblings straight into the caller's Column, namely the optional title, the
 * bordered clickable box and the optional error line, with no wrapping container; that is why the
 * title's boundsInParent is an offset inside ModalContent's scrolling Column.
 */
@Composable
private fun SelectorRow(
    @DrawableRes icon: Int? = null,
    modifier: Modifier = Modifier,
    @StringRes rowTitle: Int? = null,
    buttonTitle: String? = null,
    buttonSubTitle: String? = null,
    errorText: String? = null,
    onPositioned: (Float) -> Unit = {},
    onClick: () -> Unit,
) {
    // onPositioned is only wired to the title, so a row without rowTitle never reports a position.
    rowTitle?.let {
        RowTitle(
            title = stringResource(id = it),
            // Reports the title's vertical offset so the screen can scroll to this row.
            modifier = Modifier.onGloballyPositioned { coordinates ->
                onPositioned(coordinates.boundsInParent().top)
            },
        )
    }
    // clickable comes before padding, so taps anywhere inside the border, padding included,
    // trigger onClick.
    Row(
        modifier = modifier
            .border(HzDimensions.borderStandard, hzColors.borderLight, MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .padding(HzSpacing.spacingS),
        horizontalArrangement = Arrangement.spacedBy(HzSpacing.spacingXxs),
        verticalAlignment = Alignment.Top,
    ) {
        icon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = buttonTitle,
                modifier = Modifier
                    .height(HzDimensions.inlineIconSize)
                    .width(HzDimensions.inlineIconSize)
                    .align(Alignment.CenterVertically),
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title still draws an empty Text, keeping the box at its usual height.
            Text(
                text = buttonTitle ?: "",
                modifier = Modifier.padding(vertical = HzSpacing.spacingXxxxs),
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyBodyRegular,
            )
            buttonSubTitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(vertical = HzSpacing.spacingXxxxs),
                    color = hzColors.textSecondary,
                    style = MaterialTheme.typography.typographyBodyRegular,
                )
            }
        }
        // The trailing arrow is decorative and the same for every selector.
        Image(
            painter = painterResource(id = CoreR.drawable.arrow_right_small),
            contentDescription = "",
            modifier = Modifier
                .height(HzDimensions.inlineIconSize)
                .width(HzDimensions.inlineIconSize),
        )
    }
    // The error line is drawn below the box rather than inside it, with an alert icon and text
    // both tinted in the error colour.
    errorText?.let {
        Row(
            modifier = Modifier.padding(HzSpacing.spacingXxxs),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = CoreR.drawable.alert_white),
                contentDescription = "",
                modifier = Modifier
                    .height(HzDimensions.tinyIconSize)
                    .width(HzDimensions.tinyIconSize),
                colorFilter = ColorFilter.tint(hzColors.signalErrorDefault),
            )
            Spacer(modifier = Modifier.size(HzSpacing.spacingXxs))
            Text(
                text = it,
                color = hzColors.signalErrorDefault,
                style = MaterialTheme.typography.typographyBodyRegular,
            )
        }
    }
}

/**
 * Builds one click listener per entry of tos.links, in the same order, each emitting OpenUrl with
 * that link.
 */
@Composable
private fun TermsAndConditionsRow(
    uiState: BuyNowCheckoutModel,
    doAction: (BuyNowCheckoutViewModel.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.padding(vertical = HzSpacing.spacingXxs),
    ) {
        HzClickableText(
            text = uiState.tos.text,
            style = MaterialTheme.typography.typographyBodyMicro,
            clickListeners = uiState.tos.links.map { link -> { doAction(BuyNowCheckoutViewModel.Action.OpenUrl(link)) } }.toTypedArray(),
        )
    }
}

/**
 * Preview with a non-loading model built from its constructor defaults and an action callback that
 * does nothing.
 */
@Preview(device = "id:pixel", heightDp = 1400)
@Composable
private fun Preview() {
    BuyNowCheckoutScreen(BuyNowCheckoutModel(loading = false)) {}
}
