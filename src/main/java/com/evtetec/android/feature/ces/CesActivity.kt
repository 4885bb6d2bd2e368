/*
 * Hosts the CES survey Compose screen, registering its dependency module on creation and turning
 * each UI callback into a survey event for the view model; opening and closing skip the window
 * animation.
 */
package com.evtetec.android.feature.ces

import android.os.Bundle
import androidx.activity.compose.setContent
import unnamed.BaseNavigationActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules

class CesActivity : BaseNavigationActivity() {

    private val viewModel: CesViewModel by viewModel()

    @Suppress("DEPRECATION")
    override fun finish() {
        super.finish()
        // Zero for both animation resources turns off the exit transition.
        overridePendingTransition(0, 0)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(0, 0)
        // Runs before setContent, so the module is registered by the time the lazily resolved view
        // model is first read.
        loadKoinModules(cesKoinModule)

        setContent {
            // A missing survey id becomes an empty string, and a missing question resource becomes
            // 0.
            CesScreen(
                uiState = viewModel.uiState,
                onRatingSelected = { viewModel.perform(SurveyEvent.ValueSelected(it)) },
                onInputFieldValueChange = { viewModel.perform(SurveyEvent.ValueChanged(it)) },
                onButtonClick = {
                    viewModel.perform(
                        SurveyEvent.SurveyOpened(
                            intent.getStringExtra("horizon.ces.id") ?: "",
                        ),
                    )
                },
                onDialogDismiss = {
                    viewModel.perform(SurveyEvent.Dismissed.INSTANCE)
                    finish()
                },
                surveyQuestionRes = intent.getIntExtra("horizon.ces.question", 0),
            )
        }
    }
}
