/*
 * Shows the guest email verification details inside an HzModal with a back button, fading the
 * content in on first composition and fading it out before back navigation. Snackbars are shown as
 * FeedbackToast, and their text and type are both taken from the SnackbarController using the
 * snackbar message. The extension functions below turn email and name validation states into the
 * error strings shown to the user.
 */
package com.evtetec.android.feature.admoderation.guest.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evtetec.android.core.designsystem.compose.FeedbackToast
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.feature.admoderation.guest.EmailVerificationViewModel.EmailValidationState
import com.evtetec.android.feature.admoderation.guest.EmailVerificationViewModel.EmailVerificationUiState
import com.evtetec.android.feature.admoderation.guest.EmailVerificationViewModel.NameValidationState
import unnamed.AppResources
import unnamed.EmailVerificationCallbacks
import unnamed.SnackbarController

@Composable
fun EmailVerificationDetailsScreen(uiState: EmailVerificationUiState, emailVerificationCallbacks: EmailVerificationCallbacks, modifier: Modifier = Modifier) {
    // HzModal receives this scaffoldState and the SnackbarController wraps it, so both work with
    // the same scaffold.
    val scaffoldState = rememberScaffoldState()
    // remember keeps one controller across recompositions instead of creating a new one each time.
    var hzScaffoldUtil by remember {
        mutableStateOf(SnackbarController(scaffoldState))
    }

    // The flag starts false so AnimatedVisibility sees a change from false to true and plays the
    // fade-in.
    var screenVisibilityTransition by remember { mutableStateOf(false) }

    HzModal(
        title = stringResource(AppResources.string.tipAdUserSignInScreenContinueAsGuestCTA),
        navigationIconType = NavigationIconType.BACK,
        onNavigationClicked = remember(emailVerificationCallbacks) {
            {
                // Clearing the flag first starts the 500 ms fade-out before the navigation
                // callback runs.
                screenVisibilityTransition = false
                emailVerificationCallbacks.onNavigationClicked()
            }
        },
        snackBarHost = { snackBarHostState ->
            SnackbarHost(hostState = snackBarHostState) { snackBarData ->
                FeedbackToast(
                    modifier = Modifier.navigationBarsPadding(),
                    text = hzScaffoldUtil.getSnackbarMessage(snackBarData.message),
                    onClick = emailVerificationCallbacks.onGenericErrorDismissed,
                    type = hzScaffoldUtil.getSnackbarType(
                        snackBarData.message,
                    ),
                )
            }
        },
        footer = {},
        scaffoldState = scaffoldState,
        content = {
            AnimatedVisibility(
                visible = screenVisibilityTransition,
                enter = fadeIn(animationSpec = tween(500)),
                exit = fadeOut(animationSpec = tween(500)),
            ) {
                EmailVerificationDetailsContent(
                    modifier,
                    uiState,
                    emailVerificationCallbacks,
                    hzScaffoldUtil,
                )
            }

            // Fade the screen in once it enters composition
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) runs once each time this content enters composition.
                screenVisibilityTransition = true
            }
        },
    )
}

@Composable
internal fun EmailValidationState.displayErrorMessage(): String =
    when {
        // A valid state gives an empty string even when errorText is set.
        isValid -> ""
        // An invalid state with empty errorText falls through to the mandatory-field string; for
        // example, isValid false and errorText "" gives tipAdMandatoryError.
        errorText.isNotEmpty() -> errorText
        else -> stringResource(AppResources.string.tipAdMandatoryError)
    }

/**
 * There is no mandatory fallback and isValid is not checked, so an empty errorText always gives an
 * empty string.
 */
@Composable
internal fun NameValidationState.displayErrorMessage(): String =
    if (errorText.isNotEmpty()) errorText else ""
