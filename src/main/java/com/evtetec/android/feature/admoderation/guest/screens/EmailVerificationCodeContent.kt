/*
 * Renders the email verification screen: a top-aligned column with an illustration, a subtitle, a
 * description naming the email, a resend link, a code field and a verify button. User input goes
 * out through the callbacks, and the field and error text are redrawn from uiState. A busy scrim
 * is emitted after the column while uiState.isBusy is set. The resend-success and generic-error
 * flags each start a one-shot LaunchedEffect that shows a snackbar through hzScaffoldUtil, and the
 * error path ends by calling onGenericErrorDismissed.
 */
package com.evtetec.android.feature.admoderation.guest.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.HzClickableText
import com.evtetec.android.core.designsystem.compose.HzTextField
import com.evtetec.android.core.designsystem.compose.TypeButton
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.feature.admoderation.guest.EmailVerificationViewModel
import com.evtetec.android.feature.admoderation.tipping.screens.BusyScrim
import nl.brisabex.android.R as IllustrationR
import unnamed.SnackbarController
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import nl.brisabex.android.R as StringsR
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle3
import com.evtetec.android.core.designsystem.compose.res.textResource

/**
 * This is the main content of the E-Mail verification screen.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
internal fun AnimatedVisibilityScope.EmailVerificationCodeContent(
    modifier: Modifier,
    uiState: EmailVerificationViewModel.EmailVerificationUiState,
    onGenericErrorDismissed: () -> Unit,
    onResendCodeClick: () -> Unit,
    onConfirmationCodeChanged: (String) -> Unit,
    onVerifyCodeClick: () -> Unit,
    hzScaffoldUtil: MutableState<SnackbarController>,

) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(painterResource(IllustrationR.drawable.email_verification_illustration), "")
        Text(
            text = stringResource(StringsR.string.tipAdEmailVerificationScreenSubTitle),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyTitle3,
        )

        Spacer(Modifier.height(20.dp))

        // The email from emailValidationState is formatted into the description resource, so the
        // user sees which address the code was sent to.
        Text(
            text = stringResource(
                StringsR.string.tipAdEmailVerificationScreenDescription,
                uiState.emailValidationState.email,
            ),
            color = hzColors.textSecondary,
            style = MaterialTheme.typography.typographyBodyRegular,
        )

        Spacer(Modifier.height(Spacing.spacingM))

        // Exactly one listener is passed, and it forwards to onResendCodeClick.
        HzClickableText(
            text = textResource(StringsR.string.tipAdEmailVerificationScreenResendCode),
            color = hzColors.textSecondary,
            style = MaterialTheme.typography.typographyBodyRegular,
            clickListeners = arrayOf({ onResendCodeClick() }),
        )

        Spacer(Modifier.height(Spacing.spacingL))

        // The field is controlled: it always shows codeValidationState.code, so typed text appears
        // only after the caller updates uiState from onConfirmationCodeChanged.
        HzTextField(
            textFieldTitle = stringResource(StringsR.string.tipAdEmailVerificationScreenSubmitCode),
            text = uiState.codeValidationState.code,
            errorText = when {
                // Valid input gives an empty error text, invalid input shows the state's own
                // message, and invalid input with an empty message falls back to the
                // mandatory-field error; e.g. isValid false with errorText "" gives
                // tipAdMandatoryError.
                uiState.codeValidationState.isValid -> ""
                uiState.codeValidationState.errorText.isNotEmpty() -> uiState.codeValidationState.errorText
                else -> stringResource(StringsR.string.tipAdMandatoryError)
            },
            onValueChange = onConfirmationCodeChanged,
        )

        Spacer(Modifier.height(Spacing.spacingM))

        // The button reuses the field title's string resource as its label.
        HzButton(
            type = TypeButton.PRIMARY,
            text = stringResource(StringsR.string.tipAdEmailVerificationScreenSubmitCode),
            modifier = Modifier.fillMaxWidth(),
            onClick = onVerifyCodeClick,
        )
    }

    // BusyScrim is emitted outside the Column, after it, in the same scope.
    if (uiState.isBusy) {
        BusyScrim()
    }

    // The resend flag is checked first, so when both flags are set only the success snackbar is
    // launched.
    if (uiState.isNewVerificationCodeSent) {
        // Resources are resolved here in composition because stringResource cannot be called
        // inside the coroutine.
        val resendVerificationEmailSuccess = stringResource(StringsR.string.tipAdCodeResendSuccessful)
        // Keyed on Unit, the effect starts when this branch enters composition and does not
        // restart on recomposition. It is cancelled when the flag turns false and the branch
        // leaves composition.
        LaunchedEffect(Unit) {
            ResendSuccessEffect(
                resendMessage = resendVerificationEmailSuccess,
                hzScaffoldUtil = hzScaffoldUtil,
            )
        }
    } else if (uiState.isGenericError) {
        val genericErrorMessage = stringResource(StringsR.string.tryAgainLater)
        // rememberUpdatedState lets the running effect call the newest dismiss lambda even if
        // recomposition passes a different one while the snackbar is shown, without restarting the
        // effect.
        val latestOnErrorDismiss = rememberUpdatedState(onGenericErrorDismissed)
        LaunchedEffect(Unit) {
            GenericErrorSnackbarEffect(
                genericErrorMessage = genericErrorMessage,
                hzScaffoldUtil = hzScaffoldUtil,
                latestOnErrorDismiss = latestOnErrorDismiss,
            )
        }
    }
}
