/*
 * Shows the guest email-verification code step inside a modal with a back arrow, and fades its
 * content in over 500 ms after first composition. The caller's callbacks are passed down to
 * EmailVerificationCodeContent, which gets the same snackbar controller state so it can post
 * toasts through the shared scaffold. The modal's snackbar host draws each snackbar as a
 * FeedbackToast. The controller works out the toast's text and type from the snackbar's message
 * string, and tapping the toast calls onGenericErrorDismissed. A non-null successMessage in the UI
 * state is shown as a long success toast.
 */
package com.evtetec.android.feature.admoderation.guest.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.SnackbarDuration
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
import com.evtetec.android.core.designsystem.compose.TypeToast
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.feature.admoderation.guest.EmailVerificationViewModel.EmailVerificationUiState
import unnamed.AppResources
import unnamed.SnackbarController

/**
 * Holds no verification logic. Every user action goes to a callback, and the screen only reacts to
 * uiState. The modifier is applied to the inner content, not to the modal.
 */
@Composable
internal fun EmailVerificationCodeScreen(
    uiState: EmailVerificationUiState,
    onConfirmationCodeChanged: (String) -> Unit,
    onVerifyCodeClick: () -> Unit,
    onResendCodeClick: () -> Unit,
    onNavigationClicked: () -> Unit,
    onGenericErrorDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts false so the content is hidden on the first frame, then the effect at the end sets it
    // to true. Back navigation sets it to false again before calling onNavigationClicked, which
    // starts the fade-out.
    var screenVisibilityTransition by remember { mutableStateOf(false) }
    val scaffoldState = rememberScaffoldState()
    // Wraps the scaffoldState above, so the host here and the child content post to one snackbar
    // queue. remember keeps a single controller across recompositions, and the MutableState
    // itself, not its value, is passed down.
    val hzScaffoldUtilState = remember {
        mutableStateOf(
            SnackbarController(
                scaffoldState = scaffoldState,
            )
        )
    }
    val hzScaffoldUtil by hzScaffoldUtilState

    HzModal(
        title = stringResource(id = AppResources.StringIds.tipAdUserSignInScreenContinueAsGuestCTA),
        navigationIconType = NavigationIconType.BACK,
        onNavigationClicked = { screenVisibilityTransition = false; onNavigationClicked() },
        snackBarHost = {
            SnackbarHost(hostState = it) { snackBarData ->
                FeedbackToast(
                    text = hzScaffoldUtil.getSnackbarMessage(snackBarData.message),
                    modifier = Modifier.navigationBarsPadding(),
                    type = hzScaffoldUtil.getSnackbarType(snackBarData.message),
                    onClick = onGenericErrorDismissed,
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
                content = {
                    EmailVerificationCodeContent(
                        modifier = modifier,
                        uiState = uiState,
                        onGenericErrorDismissed = onGenericErrorDismissed,
                        onResendCodeClick = { onResendCodeClick() },
                        onConfirmationCodeChanged = onConfirmationCodeChanged,
                        onVerifyCodeClick = onVerifyCodeClick,
                        hzScaffoldUtil = hzScaffoldUtilState,
                    )
                    uiState.successMessage?.let { successMessage ->
                        LaunchedEffect(successMessage) {
                            // Keyed on the message text, so a new text posts a new toast, while
                            // the same value across recompositions is not shown again.
                            hzScaffoldUtil.showSnackbar(
                                message = successMessage,
                                typeToast = TypeToast.SUCCESS,
                                duration = SnackbarDuration.Long,
                            )
                        }
                    }
                },
            )
            // Fade the screen in once it enters composition
            LaunchedEffect(Unit) {
                // Keyed on Unit, so this runs only once. The change from false to true lets
                // AnimatedVisibility play the fade-in.
                screenVisibilityTransition = true
            }
        },
    )
}
