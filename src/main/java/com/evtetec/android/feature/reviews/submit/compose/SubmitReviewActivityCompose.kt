/*
 * Runs a multi-step review flow in Compose, reading the conversation id and the ad and reviewee
 * extras from the launching intent and passing them to a Koin-provided view model. The screen then
 * shows one of four states from the view model's uiState: a loading bar, an error dialog, a
 * thank-you screen or the question screen. Back presses step back through the questions via the
 * view model before closing. Begin and page-load analytics fire only on a fresh launch. The
 * request is fetched only when the view model is new.
 */
package com.evtetec.android.feature.reviews.submit.compose

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.ui.dialog.HzGenericDialogCompose
import com.evtetec.android.core.ui.dialog.rememberDialogState
import com.evtetec.android.core.ui.scaffold.ComposeOuterFrame
import com.evtetec.android.feature.reviews.model.ReviewAd
import com.evtetec.android.feature.reviews.model.ReviewPerson
import com.evtetec.android.feature.reviews.model.ReviewRequest
import com.evtetec.android.feature.reviews.submit.SubmitReviewAnalyticsHelper.UserRatingAction
import com.evtetec.android.feature.reviews.submit.compose.ui.SubmitReviewScreen
import com.evtetec.android.feature.reviews.submit.compose.ui.ThanksForReviewingScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.BaseNavigationActivity
import nl.brisabex.android.R
class SubmitReviewActivityCompose : BaseNavigationActivity() {

    /**
     * Created lazily on first access; the conversation id extra is passed as null when the intent
     * lacks it.
     */
    private val viewModel: SubmitReviewComposeViewModel by viewModel {
        parametersOf(intent.getStringExtra("horizon.conversation.id"))
    }

    @Composable
    private fun SubmitReview() {
        val dialogState = rememberDialogState()
        // Starts from the activity title and is kept in remembered state, so the thank-you branch
        // can replace it and recompose the frame.
        var title by remember { mutableStateOf(getTitle().toString()) }
        ComposeOuterFrame(
            activity = this,
            navigationIconType = NavigationIconType.CLOSE,
            onNavigationClicked = { finish() },
            title = title,
        ) {
            // The branch order sets precedence: loading beats an error, an error beats the
            // thank-you screen, and the questions show only when none of those apply.
            when {
                viewModel.uiState.isLoading -> {
                    LinearProgressIndicator(
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = hzColors.signalActionDefault,
                    )
                }
                !viewModel.uiState.errorMessage.isNullOrEmpty() -> {
                    // This runs on every recomposition while an error is present, so the dialog
                    // stays shown until its confirm button finishes the activity.
                    dialogState.show()
                    HzGenericDialogCompose(
                        messageText = viewModel.uiState.errorMessage!!,
                        dialogState = dialogState,
                        confirmButton = ButtonConfig(
                            text = getString(R.string.ok),
                            onClick = { finish() },
                        ),
                    )
                }
                viewModel.uiState.moveToThanksForReviewing -> {
                    title = getString(R.string.cesThanks)
                    ThanksForReviewingScreen(
                        revieweeName = viewModel.getRevieweeName().orEmpty(),
                        onCloseClick = { finish() },
                    )
                }
                else -> {
                    SubmitReviewScreen(
                        reviewRequest = viewModel.uiState.reviewRequest,
                        currentPage = viewModel.uiState.currentPage,
                        isNextQuestionAllowed = viewModel.uiState.isNextQuestionAllowed,
                        onRatingChange = viewModel::setOverallRating,
                        onCharacteristicSelected = viewModel::setCharacteristicAnswer,
                        onNextClick = {
                            viewModel.moveToQuestion(viewModel.uiState.currentPage + 1)
                        },
                    )
                }
            }
        }
    }

    /**
     * Reports the cancel with a one-based page; cancelling at index 2 sends "3".
     */
    private fun closeSelf() {
        viewModel.trackPageChangeEvent(
            action = UserRatingAction.UserRatingCancel,
            page = (viewModel.uiState.currentPage + 1).toString(),
        )
        finish()
    }

    private fun getInitialData(intent: Intent): ReviewRequest? {
        // Only the ad urn extra decides whether a request is built, so the other fields can still
        // be null.
        val hasDataToSubmitReview = intent.hasExtra("horizon.ad.urn")

        return if (hasDataToSubmitReview) {
            ReviewRequest(
                advertisement = ReviewAd(
                    id = intent.getStringExtra("horizon.ad.urn"),
                    title = intent.getStringExtra("horizon.ad.title"),
                    imageUrl = intent.getStringExtra("horizon.image.url"),
                ),
                reviewee = ReviewPerson(
                    id = intent.getStringExtra("horizon.other.user.id"),
                    nickname = intent.getStringExtra("horizon.other.user.name"),
                ),
                direction = getReviewDirection(userIsBuyer = intent.getBooleanExtra("horizon.review.direction", true)),
            )
        } else {
            null
        }
    }

    private fun getReviewDirection(userIsBuyer: Boolean): String = if (userIsBuyer) "B2S" else "S2B"

    override fun onBackPressed() {
        // On the thank-you screen back just closes, without a cancel event. Otherwise it steps
        // back one question when allowed, and only then tracks a cancel and closes.
        when {
            viewModel.uiState.moveToThanksForReviewing -> {
                finish()
            }
            viewModel.isPrevQuestionAllowed() -> {
                viewModel.moveToQuestion(viewModel.uiState.currentPage - 1)
            }
            else -> {
                closeSelf()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val initialData = getInitialData(intent)
        // A view model kept across recreation holds the request and the answers given so far;
        // only a new one starts from the intent and fetches the request.
        val isNewViewModel = viewModel.uiState.reviewRequest == null && !viewModel.uiState.isLoading
        if (isNewViewModel) {
            viewModel.updateUiState(initialData)
        }
        setContent {
            SubmitReview()
        }

        val buyerId = initialData?.reviewee?.id
        val adId = initialData?.advertisement?.id
        // The analytics helper is set up only when both the reviewee id and the ad id are present.
        if (buyerId != null && adId != null) {
            viewModel.initReviewAnalyticsHelper(buyerId, adId)
        }
        // A non-null saved state means recreation, so begin and first-page events are not sent
        // twice after a rotation.
        if (savedInstanceState == null) {
            viewModel.trackPageChangeEvent(
                action = UserRatingAction.UserRatingBegin,
            )
            viewModel.trackPageChangeEvent(
                action = UserRatingAction.UserRatingPageLoad,
                page = "1",
            )
        }
        if (isNewViewModel) {
            viewModel.getReviewRequest()
        }
    }
}
