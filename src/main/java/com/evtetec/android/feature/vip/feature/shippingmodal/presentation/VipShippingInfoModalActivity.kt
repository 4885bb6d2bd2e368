/*
 * Shows shipping information as a full-screen Compose modal driven by the view model's UI state.
 * onCreate sets the Compose content, stretches the window to fill its parent, plays a slide-up
 * entry animation and only then sends ViewCreated to the view model. The screen draws a loading
 * item, nothing, or the page items depending on the state flags. When the state holds an error
 * message resource, it shows an error toast that stays until dismissed. The close icon, the toast
 * and the footer button all call finish, so they share the slide-down exit animation.
 */
package com.evtetec.android.feature.vip.feature.shippingmodal.presentation

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.FeedbackToast
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.HzModalFooter
import com.evtetec.android.core.designsystem.compose.TypeToast
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.feature.vip.feature.shippingmodal.presentation.VipShippingInfoModalViewModel.Action.ViewCreated
import com.evtetec.android.feature.vip.feature.shippingmodal.presentation.VipShippingInfoModalViewModel.UiState
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppResources
import unnamed.BaseNavigationActivity
import unnamed.ResourceIds
import com.evtetec.android.core.designsystem.compose.util.rememberWindowSizeClass

internal class VipShippingInfoModalActivity : BaseNavigationActivity() {

    private val viewModel: VipShippingInfoModalViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        composeContent()
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        overridePendingTransition(AppResources.AnimIds.slide_up_in, AppResources.AnimIds.stay)
        // ViewCreated carries whether the activity was recreated by a configuration change.
        viewModel.perform(ViewCreated(isRestartedFromConfigChange))
    }

    private fun composeContent() = setContent {
        HorizonTheme {
            // uiState is read inside the setContent lambda, during composition, rather than once
            // in onCreate.
            val uiState = viewModel.uiState
            ShippingInfoModalScreen(uiState)
        }
    }

    @Composable
    private fun ShippingInfoModalScreen(state: UiState) {
        val windowSize = rememberWindowSizeClass()

        HzModal(
            title = getString(ResourceIds.String.shippingInfoSheetTitle),
            navigationIconType = NavigationIconType.CLOSE,
            onNavigationClicked = { finish() },
            snackBarHost = {
                SnackbarHost(hostState = it) { data: SnackbarData ->
                    FeedbackToast(
                        text = data.message,
                        modifier = Modifier.navigationBarsPadding(),
                        type = TypeToast.ERROR,
                        onClick = { finish() },
                    )
                }

                state.errorMessageResId?.let { errorMessageResId ->
                    val errorMessage = getString(errorMessageResId)

                    // Keyed on the message text, so recompositions with the same message do not
                    // show it again. A different message cancels this effect and starts a new one.
                    // With Indefinite duration, the toast stays until it is clicked, which closes
                    // the screen.
                    LaunchedEffect(errorMessage) {
                        it.showSnackbar(
                            message = errorMessage,
                            duration = SnackbarDuration.Indefinite,
                        )
                    }
                }
            },
            footer = {
                HzModalFooter(
                    windowSize = windowSize,
                    footerFirstAction = ButtonConfig(
                        text = getString(ResourceIds.String.shippingInfoSheetClose),
                        onClick = { finish() },
                    ),
                )
            },
        ) {
            // isLoading is checked first, so a state that is both loading and failed shows the
            // loading item. The items are shown only when neither flag is set.
            when {
                state.isLoading -> {
                    LoadingItem()
                }
                state.isFailed -> {
                    // Nothing is shown for the failed state
                }
                else -> {
                    InfoModal(pageItems = state.pageItems)
                }
            }
        }
    }

    /**
     * The exit transition is set after super.finish, pairing "stay" for the screen behind with
     * slide_down_out for this modal.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(AppResources.AnimIds.stay, AppResources.AnimIds.slide_down_out)
    }
}
