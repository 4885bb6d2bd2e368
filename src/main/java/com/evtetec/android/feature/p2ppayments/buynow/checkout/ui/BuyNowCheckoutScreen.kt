/*
 * Renders the buy-now checkout screen from a BuyNowCheckoutModel and sends the selector-row taps
 * back as view model Actions through the single doAction callback. Nothing is drawn while the
 * model is null. Otherwise a modal holds either a progress spinner or a scrollable column of
 * checkout rows, depending on the loading flag. An error message in the model is shown as an error
 * snackbar, and its dismissal is reported back through doAction, so the screen and view model pass
 * the message back and forth.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.compose.FeedbackToast
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.TypeToast
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.ui.scaffold.HzScaffoldUtil
import com.evtetec.android.feature.p2ppayments.buynow.checkout.BuyNowCheckoutViewModel.Action
import com.evtetec.android.feature.p2ppayments.buynow.checkout.data.BuyNowCheckoutModel
import com.evtetec.android.feature.p2ppayments.buynow.checkout.data.previewModel

@Composable
fun BuyNowCheckoutScreen(model: BuyNowCheckoutModel?, doAction: (Action) -> Unit) {
    // This early return comes before any remember call, so the scaffold state is created only once
    // a model exists.
    if (model == null) return

    val scaffoldState = rememberScaffoldState()
    // The same util instance serves both the error effect and the snackbar host below, so both
    // work on one scaffold's snackbar state; remember keeps it across recompositions.
    val scaffoldUtil = remember { mutableStateOf(HzScaffoldUtil(scaffoldState)) }

    model.errorMessage?.let { message ->
        LaunchedEffect(message) {
            // Once the error snackbar goes away, let the view model clear the message
            when (scaffoldUtil.value.showSnackbar(message, type = TypeToast.ERROR, duration = SnackbarDuration.Indefinite)) {
                // Because the duration is Indefinite, showSnackbar resumes only after a dismissal
                // or an action. Both results map to ErrorMessageDismissed. If the effect is
                // cancelled first, no action is sent.
                SnackbarResult.Dismissed, SnackbarResult.ActionPerformed -> {
                    doAction(Action.ErrorMessageDismissed)
                }
            }
        }
    }

    HzModal(
        title = stringResource(R.string.payment),
        navigationIconType = NavigationIconType.CLOSE,
        onNavigationClicked = {},
        scaffoldState = scaffoldState,
        snackBarHost = {
                snackBarHostState ->
            SnackbarHost(snackBarHostState) {
                // Text and toast type are both read from the raw snackbar message by scaffoldUtil.
                // A click calls performAction, which ends the snackbar with ActionPerformed and so
                // triggers the dismissal branch above.
                FeedbackToast(
                    text = scaffoldUtil.value.getSnackbarMessage(it.message),
                    type = scaffoldUtil.value.getSnackbarType(it.message),
                    modifier = Modifier.navigationBarsPadding(),
                    onClick = it::performAction,
                )
            }
        },
        footer = {},

    ) {
        if (model.loading) {
            // The fillMaxWidth and fillMaxHeight modifiers come before wrapContentSize, so the
            // spinner takes the whole content area but is drawn at its own size in the centre.
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(Spacing.spacingS)
                    .wrapContentSize(Alignment.Center),
                color = hzColors.signalActionDefault,
            )
        } else {
            // Padding is applied before verticalScroll, so the 16dp inset stays outside the
            // scrolling area while the rows inside scroll when they exceed the modal height.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    ProductRow(model)
                    Spacer(Modifier.height(16.dp))
                    BuyerProtectionRow(model)
                    Spacer(Modifier.height(32.dp))
                    // The row only shows the model's address and sends OpenAddressSelection; what
                    // opens is up to the view model.
                    SelectorRow(
                        icon = R.drawable.address,
                        rowTitle = "Je adres",
                        buttonTitle = model.address.title,
                        buttonSubTitle = model.address.subtitle,
                        onClick = { doAction(Action.OpenAddressSelection) },
                    )
                    Spacer(Modifier.height(32.dp))
                    // Unlike the other selector rows, this one takes its icon from the model, so
                    // it can change with the chosen shipping option.
                    SelectorRow(
                        icon = model.shipping.icon,
                        rowTitle = "Bezorging",
                        buttonTitle = model.shipping.title,
                        onClick = { doAction(Action.OpenShippingSelection) },
                    )
                    Spacer(Modifier.height(32.dp))
                    PriceBreakdownRow(model)
                    Spacer(Modifier.height(32.dp))
                    // This bank row has no row title, only a button title.
                    SelectorRow(
                        icon = R.drawable.ideal,
                        buttonTitle = "Kies je bank",
                        onClick = { doAction(Action.OpenBankSelection) },
                    )
                    Spacer(Modifier.height(16.dp))
                    TermsAndConditionsRow()
                    Spacer(Modifier.height(16.dp))
                    // The pay button comes last, after the terms row.
                    PayButton(model)
                }
            }
        }
    }
}

@Preview(device = "id:pixel")
@Composable
private fun Preview() {
    // Uses the filled preview model with a no-op action handler.
    BuyNowCheckoutScreen(previewModel) {}
}

@Preview(device = "id:pixel")
@Composable
private fun PreviewLoading() {
    // Renders a default-constructed model, so the model's default field values decide whether the
    // spinner or the content appears.
    BuyNowCheckoutScreen(BuyNowCheckoutModel()) {}
}
