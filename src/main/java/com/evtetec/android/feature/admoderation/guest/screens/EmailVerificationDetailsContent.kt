/*
 * Renders the guest details form, a full-name field, an email field and a continue-as-guest
 * button, entirely from the given EmailVerificationUiState. The composable keeps no state of its
 * own: field values and validation errors are read from uiState, and each edit or click is passed
 * back through EmailVerificationCallbacks. Two flags in uiState add transient UI, isBusy adds a
 * BusyScrim and isGenericError shows an error snackbar through the passed SnackbarController.
 */
package com.evtetec.android.feature.admoderation.guest.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.HzTextField
import com.evtetec.android.core.designsystem.compose.TypeButton
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.feature.admoderation.guest.EmailVerificationViewModel.EmailVerificationUiState
import com.evtetec.android.feature.admoderation.tipping.screens.BusyScrim

import unnamed.EmailVerificationCallbacks
import nl.brisabex.android.R
import unnamed.SnackbarController
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge

@Composable
internal fun AnimatedVisibilityScope.EmailVerificationDetailsContent(
    modifier: Modifier,
    uiState: EmailVerificationUiState,
    callbacks: EmailVerificationCallbacks,
    hzScaffoldUtil: SnackbarController,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.tipAdGuestDetailsSubtitle),
            color = hzColors.textPrimary,
            style = TypographyHolder.typography.typographyBodyLarge,
        )
        Spacer(Modifier.height(20.dp))
        // The name field takes its error text from the validation state, so an error appears only
        // after the view model records one, and maxChars caps input at 30 characters.
        HzTextField(
            textFieldTitle = stringResource(R.string.tipAdUserSignInScreenFullName),
            text = uiState.nameValidationState.fullName,
            errorText = uiState.nameValidationState.displayErrorMessage(),
            maxChars = 30,
            onValueChange = callbacks.onFullNameChanged,
        )
        Spacer(Modifier.height(16.dp))
        // The email field requests an email keyboard layout; validation is left to the view model,
        // as for the name field.
        HzTextField(
            textFieldTitle = stringResource(R.string.tipAdUserSignInScreenEmail),
            text = uiState.emailValidationState.email,
            errorText = uiState.emailValidationState.displayErrorMessage(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            onValueChange = callbacks.onEmailChanged,
        )
        Spacer(Modifier.height(32.dp))
        HzButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.tipAdUserSignInScreenContinueAsGuestCTA),
            type = TypeButton.SECONDARY,
            onClick = callbacks.onContinueAsGuestClick,
        )
    }

    // The scrim is emitted only while isBusy is true and leaves composition as soon as the flag
    // clears.
    if (uiState.isBusy) {
        BusyScrim()
    }

    if (uiState.isGenericError) {
        // Drop focus from the input fields before reporting the error
        LocalFocusManager.current.clearFocus(force = true)
        // The message is resolved here because stringResource is composable and cannot be called
        // inside the LaunchedEffect coroutine.
        val errorMessage = stringResource(R.string.tryAgainLater)
        // With the key Unit, the effect launches once each time this branch enters composition;
        // recompositions while isGenericError stays true do not relaunch it, but a false-then-true
        // change does.
        LaunchedEffect(Unit) {
            showGenericErrorSnackbar(genericErrorMessage = errorMessage, emailVerificationCallbacks = callbacks, hzScaffoldUtil = hzScaffoldUtil)
        }
    }
}
