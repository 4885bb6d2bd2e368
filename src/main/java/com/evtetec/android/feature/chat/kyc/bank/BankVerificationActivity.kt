/*
 * Runs a bank-verification screen. The activity only reacts to the view model: it observes
 * one-shot navigation events and renders a Compose screen from the view model's uiState, and every
 * user input goes back as a ViewAction through doAction. Bank choice is made in
 * BankSelectionActivity through an activity-result launcher, and the returned payment method and
 * issuer come back to the view model as a BankSelectedAction. The terms and the verification page
 * open in the browser. A suspended-account dialog carries a BankAccountNotAllowedEvent, which
 * onEventMainThread handles by clearing the sticky event and finishing.
 */
package com.evtetec.android.feature.chat.kyc.bank

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import com.evtetec.android.core.eventbus.chat.kyc.BankAccountNotAllowedEvent
import nl.brisabex.android.chat.payment.bankselection.BankSelectionActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppDialogFragment
import unnamed.AppResources
import com.evtetec.android.core.utils.BrowserUtils
import unnamed.ChatIds
import unnamed.GlobalEventBus
import unnamed.ToolbarActivity
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.HzClickableText
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.TypeToast
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.ui.view.shake
import com.evtetec.android.feature.chat.kyc.bank.BankVerificationViewModel.UIState as UiState
import com.evtetec.android.feature.chat.kyc.bank.BankVerificationViewModel.ViewAction
import com.evtetec.android.feature.chat.kyc.bank.BankVerificationViewModel.ViewAction.Close as CloseAction
import com.evtetec.android.feature.chat.kyc.bank.BankVerificationViewModel.ViewAction.OnErrorMessageDismissed as ErrorMessageDismissedAction
import com.evtetec.android.feature.chat.kyc.bank.BankVerificationViewModel.ViewAction.OpenBankSelection as OpenBankSelectionAction
import com.evtetec.android.feature.chat.kyc.bank.BankVerificationViewModel.ViewAction.OpenTermsAndConditions as OpenTermsAction
import com.evtetec.android.feature.chat.kyc.bank.BankVerificationViewModel.ViewAction.StartVerification as StartVerificationAction
import com.evtetec.android.feature.chat.kyc.bank.BankVerificationViewModel.ViewAction.ToggleTOSCheck as ToggleTosCheckAction
import unnamed.Dimensions
import com.evtetec.android.core.ui.scaffold.HzScaffoldUtil
import nl.brisabex.android.R as IconsR
import com.evtetec.android.feature.payments.R as PaymentR
import nl.brisabex.android.R
import com.evtetec.android.core.designsystem.compose.theme.Spacing as Spacings
import com.evtetec.android.core.designsystem.compose.res.textResource
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodySmall
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle3

class BankVerificationActivity : ToolbarActivity() {

    /**
     * The Koin viewModel delegate scopes this to the activity, so its state and event stream
     * survive configuration changes while the activity instance is recreated.
     */
    private val viewModel: BankVerificationViewModel by viewModel()

    /**
     * As a property initializer this registers during construction, which satisfies the rule that
     * activity-result launchers must be registered before the activity reaches STARTED.
     */
    private var bankSelectionActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onBankResult,
    )

    /**
     * The result is forwarded only when all three hold: RESULT_OK, a PaymentMethod extra and a
     * PaymentOptionIssuer extra. Otherwise, for example when the user backs out of the picker, the
     * result is dropped and the view model keeps its previous bank state.
     */
    private fun onBankResult(result: ActivityResult?) {
        // The typed getParcelableExtra overload is only available from API 33 on
        val paymentOption: PaymentMethod? = result?.data.takeIf { result != null && it != null }?.let { data ->
            if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableExtra<PaymentMethod>("PaymentMethod", PaymentMethod::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<Parcelable>("PaymentMethod") as? PaymentMethod
            }
        }

        // The issuer is read the same way. A wrong type under the key becomes null through the
        // safe cast instead of throwing.
        val issuer = result?.data?.let { data ->
            if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableExtra("SelectedIssuer", PaymentOptionIssuer::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<Parcelable>("SelectedIssuer") as? PaymentOptionIssuer
            }
        }

        if (result?.resultCode == RESULT_OK && paymentOption != null && issuer != null) {
            viewModel.doAction(BankVerificationViewModel.Action.BankSelectedAction(paymentOption, issuer))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // LiveData delivers only while this activity is at least started, so events emitted in the
        // background arrive on return.
        viewModel.navigationEvent.observe(this) {
            when (it) {
                is BankVerificationViewModel.NavigationEvent.OpenBankSelectionEvent -> openBankSelectionActivity()
                is BankVerificationViewModel.NavigationEvent.OpenTermsEvent -> openTermsAndConditionsUrl()
                is BankVerificationViewModel.NavigationEvent.OpenBankVerificationUrlEvent ->
                    openBankVerificationUrl(it.url)
                is BankVerificationViewModel.NavigationEvent.ShowSuspendedBankDialogEvent ->
                    openSuspendedBankAccountDialog(it.messageId)
                is BankVerificationViewModel.NavigationEvent.CloseEvent -> finish()
            }
        }

        // The screen gets state and a callback only; it never touches the view model directly,
        // which keeps the composables previewable with fake state.
        setContent {
            BankVerificationScreen(
                uiState = viewModel.uiState,
                doAction = viewModel::doAction,
            )
        }
    }

    private fun openBankSelectionActivity() {
        // The result comes back through onBankResult, not through onActivityResult.
        bankSelectionActivityLauncher.launch(Intent(this, BankSelectionActivity::class.java).apply {
            putExtra("IsObpFlow", true)
        })
    }

    private fun openBankVerificationUrl(url: String) {
        BrowserUtils.openUrlInBrowser(url)
    }

    private fun openSuspendedBankAccountDialog(
        @StringRes dialogMessageId: Int,
    ) {
        // Passes a BankAccountNotAllowedEvent, the same event type that onEventMainThread handles
        // by finishing this activity. The title is fixed, and only the message varies with
        // dialogMessageId.
        AppDialogFragment.showWithMessage(
            getText(ChatIds.StringRes.suspendedOrBlockedPaymentAccountTitle),
            getText(dialogMessageId),
            AppResources.StringIds.okUnderstood,
            this,
            null,
            BankAccountNotAllowedEvent(),
        )
    }

    private fun openTermsAndConditionsUrl() {
        BrowserUtils.openUrlInBrowser(getString(AppResources.StringIds.paymentInMessagingTermsAndConditionsLinkUrl))
    }

    /**
     * super runs first, so the default back handling happens before the view model is told about
     * the close.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.doAction(BankVerificationViewModel.ViewAction.Close)
    }

    /**
     * Removing the sticky event first means it is not redelivered to a later subscriber or to a
     * recreated instance of this screen.
     */
    fun onEventMainThread(event: BankAccountNotAllowedEvent) {
        GlobalEventBus.getDefault().removeStickyEvent(event)
        finish()
    }
}

@Composable
private fun BankVerificationScreen(
    uiState: UiState,
    doAction: (ViewAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This one scaffold state is shared by HzModal and hzScaffoldUtil, so snackbars requested
    // through the util appear in the modal's snackbar host.
    val scaffoldState = rememberScaffoldState()
    // remember keeps one util instance across recompositions, all bound to the same scaffoldState.
    val hzScaffoldUtil by remember { mutableStateOf(HzScaffoldUtil(scaffoldState)) }
    // The LaunchedEffect below can stay suspended for a long time. Reading doAction through
    // rememberUpdatedState makes it call the newest callback, not the one captured when the effect
    // started.
    val latestDoAction by rememberUpdatedState(doAction)

    // The effect is keyed on the message text, so a new message cancels the old snackbar and shows
    // the new one. The same text again does not restart it.
    uiState.errorMessage?.let { errorMessage ->
        LaunchedEffect(errorMessage) {
            // With Indefinite duration this suspends until the user dismisses the snackbar or taps
            // its action.
            val result = hzScaffoldUtil.showSnackbar(
                message = errorMessage,
                duration = SnackbarDuration.Indefinite,
                toast = TypeToast.ERROR,
            )
            // Both outcomes send the same action, so the view model clears errorMessage either way
            // and the effect leaves composition.
            when (result) {
                SnackbarResult.Dismissed,
                SnackbarResult.ActionPerformed,
                -> latestDoAction(ErrorMessageDismissedAction)
            }
        }
    }

    // While loading, the spinner replaces the whole modal, including its toolbar, bottom bar and
    // snackbar host.
    if (uiState.isLoading) {
        CircularProgressIndicator(
            color = hzColors.signalActionDefault,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(Spacings.spacingS)
                .wrapContentSize(Alignment.Center),
        )
    } else {
        HzModal(
            title = "",
            navigationIconType = NavigationIconType.BACK,
            onNavigationClick = remember(doAction) {
                { doAction(CloseAction) }
            },
            snackbarHost = {
                SnackbarHost(it) { data ->
                    hzScaffoldUtil.Snackbar(data)
                }
            },
            bottomBar = {
                Column(
                    modifier = Modifier.padding(Spacings.spacingS),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The bottom bar pins the terms checkbox, a divider and the Next button below
                    // the scrollable content, in that order.
                    TermsAndConditionsWidget(
                        uiState,
                        doAction = doAction,
                    )
                    HzDivider()
                    PrimaryButtonWidget(doAction)
                }
            },
            modifier = modifier,
            scaffoldState = scaffoldState,
        ) {
            Column(
                modifier = Modifier.padding(Spacings.spacingS),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Content order: heading, price description, then the optional bank picker,
                // separated by spacingS gaps.
                TitleWidget()
                Spacer(modifier = Modifier.height(Spacings.spacingS))
                DescriptionWidget(uiState)
                Spacer(modifier = Modifier.height(Spacings.spacingS))
                PaymentMethodWidget(uiState, doAction)
            }
        }
    }
}

@Composable
private fun TermsAndConditionsWidget(
    uiState: UiState,
    doAction: (ViewAction) -> Unit,
) {
    // The shake modifier animates the whole terms row while invalidTOSAnimation is set, which
    // flags that the terms must be accepted.
    Row(
        modifier = Modifier
            .padding(vertical = Spacings.spacingS)
            .background(hzColors.backgroundLight)
            .shake(animate = uiState.invalidTOSAnimation),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The new checked value is ignored. Only a toggle is sent, and the box changes only when
        // the view model flips isTOSChecked.
        Checkbox(
            checked = uiState.isTOSChecked,
            onCheckedChange = {
                doAction(ToggleTosCheckAction)
            },
        )
        Spacer(modifier = Modifier.size(Spacings.spacingXxs))

        // The spread array holds a single handler, so the clickable part of this text opens the
        // terms.
        HzClickableText(
            text = textResource(R.string.paymentOnboardingBankVerificationDisclaimerDescription),
            style = MaterialTheme.typography.typographyBodySmall,
            color = hzColors.textPrimary,
            onClick = *arrayOf({ doAction(OpenTermsAction) }),
        )
    }
}

@Composable
private fun PrimaryButtonWidget(doAction: (ViewAction) -> Unit) {
    Box(
        modifier = Modifier.padding(vertical = Spacings.spacingS),
        contentAlignment = Alignment.TopStart,
    ) {
        // The button sends StartVerification without looking at uiState. Any check of the terms
        // box or the bank choice happens outside this composable.
        HzButton(
            text = stringResource(R.string.paymentOnboardingBankNext),
            modifier = Modifier.fillMaxWidth(),
            onClick = { doAction(StartVerificationAction) },
        )
    }
}

@Composable
private fun TitleWidget() {
    Text(
        text = stringResource(id = R.string.paymentOnboardingBankVerificationPaymentIssuerTitle),
        style = MaterialTheme.typography.typographyTitle3,
    )
}

@Composable
private fun DescriptionWidget(uiState: UiState) {
    // priceString is the format argument of the description, so the same price appears here and in
    // PaymentMethodWidget.
    Text(
        text = stringResource(
            id = R.string.paymentOnboardingBankVerificationPaymentIssuerDescription,
            uiState.priceString,
        ),
        style = MaterialTheme.typography.typographyBodyLarge,
    )
}

@Composable
private fun PaymentMethodWidget(
    uiState: UiState,
    doAction: (ViewAction) -> Unit,
) {
    // When the bank picker is hidden, nothing is emitted, and the Spacer before this call still
    // takes its height.
    if (!uiState.isBankSelectionVisible) {
        return
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween puts the payment label at the start and the price at the end of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.paymentOnboardingBankVerificationPayWithiDeal),
                style = MaterialTheme.typography.typographyBodyLarge,
            )

            Text(
                text = uiState.priceString,
                style = MaterialTheme.typography.typographyBodyLargeStrong,
            )
        }

        Spacer(modifier = Modifier.height(Spacings.spacingXxs))
        BankSelectionRow(
            uiState = uiState,
            onClick = { doAction(OpenBankSelectionAction) },
        )
    }
}

/**
 * The icon defaults to the payments module's ideal drawable. modifier applies to the bordered row
 * only, not to the error line beneath it.
 */
@Composable
private fun BankSelectionRow(
    uiState: UiState,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = PaymentR.drawable.ideal,
    onClick: () -> Unit,
) {
    // invalidBank drives two cues together: this red border and the error line below.
    val borderColor: Color = if (uiState.invalidBank) {
        hzColors.signalErrorDefault
    } else {
        hzColors.borderLight
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier order matters here. The border is drawn outside the click area, and clickable
        // comes before padding, so the padded space is part of the touch target.
        Row(
            modifier = modifier
                .border(
                    Dimensions.borderStandard,
                    borderColor,
                    MaterialTheme.shapes.medium,
                )
                .clickable(onClick = onClick)
                .padding(Spacings.spacingS),
            horizontalArrangement = Arrangement.spacedBy(Spacings.spacingS),
            verticalAlignment = Alignment.Top,
        ) {
            // The empty contentDescription marks the icons as decorative; the title text carries
            // the meaning.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier
                    .height(Dimensions.inlineIconSize)
                    .width(Dimensions.inlineIconSize),
            )

            // weight(1f) makes the title take the remaining width, which pushes the arrow icon to
            // the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = uiState.bankSelectionTitle,
                    modifier = Modifier.padding(vertical = Spacings.spacingXxxxs),
                    style = MaterialTheme.typography.typographyBodyRegular,
                )
            }

            Image(
                painter = painterResource(id = IconsR.drawable.arrow_right_small),
                contentDescription = "",
                modifier = Modifier
                    .height(Dimensions.inlineIconSize)
                    .width(Dimensions.inlineIconSize),
            )
        }
        // This error line appears only when invalidBank is set, under the bordered row.
        if (uiState.invalidBank) {
            Row(
                modifier = Modifier.padding(Spacings.spacingXxxs),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The white alert drawable is tinted with the error color to match the message
                // text.
                Image(
                    painter = painterResource(id = IconsR.drawable.alert_white),
                    contentDescription = "",
                    modifier = Modifier
                        .height(Dimensions.tinyIconSize)
                        .width(Dimensions.tinyIconSize),
                    colorFilter = ColorFilter.tint(hzColors.signalErrorDefault),
                )

                Spacer(modifier = Modifier.size(Spacings.spacingXxs))
                Text(
                    text = stringResource(id = R.string.paymentOnboardingBankVerificationDropDownErrorMessage),
                    style = MaterialTheme.typography.typographyBodyRegular,
                    color = hzColors.signalErrorDefault,
                )
            }
        }
    }
}

/**
 * UiState fields not given here, such as the terms flags, take their constructor defaults, and the
 * no-op doAction makes every click inert.
 */
@Preview(device = "id:pixel")
@Composable
private fun Preview() {
    BankVerificationScreen(
        uiState = UiState(
            invalidBank = false,
            priceString = "€ 0,01",
            bankSelectionTitle = "Kies je bank",
            isBankSelectionVisible = true,
            isLoading = false,
            errorMessage = null,
        ),
        doAction = {},
    )
}
