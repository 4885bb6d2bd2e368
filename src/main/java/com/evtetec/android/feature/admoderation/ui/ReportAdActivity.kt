/*
 * Hosts the ad-flagging flow as a Compose modal whose screen, navigation icon and footer all come
 * from ReportAdViewModel's uiState. The view model is built with the ad urn, category id and
 * supported tips read from the launching intent. Selecting a reason, editing the description,
 * submitting and going back are forwarded to the view model, and the activity only reacts to the
 * resulting state. It finishes when the state reports isExit, when the close icon is tapped, or
 * when the footer button is pressed after a successful submission.
 */
package com.evtetec.android.feature.admoderation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.HzModalFooter
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.util.rememberWindowSizeClass
import com.evtetec.android.core.navigation.feature.adflagging.NavigationActionsAdFlagging
import com.evtetec.android.feature.admoderation.ui.screens.FlagAdSuccessScreen
import com.evtetec.android.feature.admoderation.ui.screens.TippingOptionsScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ReportAdActivity : AppCompatActivity() {

    private val viewModel: ReportAdViewModel by viewModel {
        parametersOf(
            NavigationActionsAdFlagging.getAdUrn(intent),
            NavigationActionsAdFlagging.getAdCategoryId(intent),
            NavigationActionsAdFlagging.getSupportedTips(intent),
        )
    }

    /**
     * System back does not call super, so it never closes the activity directly; the view model
     * decides whether back steps within the flow or sets isExit.
     */
    override fun onBackPressed() {
        viewModel.onBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            // Checked on every recomposition, so the activity finishes as soon as a collected
            // state has isExit true.
            if (uiState.isExit) finish()

            HzModal(
                title = getString(R.string.flagAdTitle),
                navigationIconType = if (uiState.isBackEnabled) NavigationIconType.BACK else NavigationIconType.CLOSE,
                onNavigationClick = {
                    if (uiState.isBackEnabled) {
                        // The back icon steps back through the view model, while the close icon
                        // (isBackEnabled false) finishes at once.
                        viewModel.onBackPress()
                    } else {
                        finish()
                    }
                },
                footer = {
                    val windowSizeClass = rememberWindowSizeClass(this)
                    when (uiState.selectedTipOption) {
                        // The footer stays empty until a tip reason is selected.
                        null -> {
                            // No default footer is available
                        } else -> {
                            // Any submission result, Success or Failure, switches to the done
                            // label; before submitting the button shows the continue label.
                            val buttonLabel = uiState.tipSubmissionState?.let {
                                stringResource(R.string.doneKeyboardDoneButton)
                            } ?: stringResource(R.string.continueToNext)
                            HzModalFooter(
                                windowSizeClass = windowSizeClass,
                                primaryButtonConfig = ButtonConfig(buttonLabel) {
                                    // Only Success closes the modal; after a Failure the same
                                    // button resubmits through onTipSubmitted.
                                    if (uiState.tipSubmissionState is TipSubmissionState.Success) {
                                        finish()
                                    } else {
                                        viewModel.onTipSubmitted()
                                    }
                                },
                            )
                        }
                    }
                },
                {},
                content = {
                    when (uiState.tipSubmissionState) {
                        is TipSubmissionState.Success -> {
                            FlagAdSuccessScreen()
                        }

                        else -> {
                            // Shown before submission and after a Failure, so the user can adjust
                            // the tip and resubmit.
                            TippingOptionsScreen(
                                isBusy = uiState.isBusy,
                                isTipDescriptionRequired = uiState.isTipDescriptionRequired,
                                tippingOptions = uiState.availableTippingOptions,
                                selectedTipOption = uiState.selectedTipOption,
                                onDescriptionChanged = viewModel::onDescriptionChanged,
                                onTipReasonSelected = viewModel::onTipReasonSelected,
                            )
                        }
                    }
                },
            )
        }
    }
}
