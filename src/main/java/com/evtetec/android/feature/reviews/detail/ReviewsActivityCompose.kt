/*
 * Shows a user's reviews screen, reading "userId" and "userName" from the launching intent's
 * extras. The view model is created with that userId, and its reviewsRes LiveData is observed
 * through a FunctionObserver. Each emitted Resource status is mapped onto one immutable
 * ReviewsUiState kept in Compose state. Assigning that state recomposes the frame, which shows
 * either the reviews list or an error dialog.
 */
package com.evtetec.android.feature.reviews.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.datamodel.user.UserReviewSummary
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.ui.dialog.HzGenericDialogCompose
import com.evtetec.android.core.ui.dialog.rememberDialogState
import com.evtetec.android.core.ui.scaffold.ComposeOuterFrame
import com.evtetec.android.feature.reviews.detail.ui.ReviewsList
import com.evtetec.android.feature.reviews.model.ReviewsData
import com.evtetec.android.feature.reviews.model.UserReview
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppResources
import unnamed.AppResources.StringIds
import unnamed.BaseNavigationActivity
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.feature.reviews.detail.ReviewsViewModel

class ReviewsActivityCompose : BaseNavigationActivity() {

    /**
     * Immutable snapshot of the screen; every update goes through copy, so fields that are not
     * named keep their earlier values.
     */
    data class ReviewsUiState(
        val reviews: List<UserReview> = listOf(),
        val reviewSummary: UserReviewSummary? = null,
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
    )

    /**
     * Starts with isLoading true, so the first composition shows loading before any emission
     * arrives; each assignment through this delegate recomposes whatever reads it.
     */
    private var uiState: ReviewsUiState by mutableStateOf(ReviewsUiState(isLoading = true))

    private val userSettings: HzUserSettings by inject()

    private fun activityTitle(): String {
        val userId = intent.extras?.getString("userId") ?: ""
        val userName = intent.extras?.getString("userName") ?: ""
        /**
         * A blank or missing userId counts as someone else's profile, so extras with no userId
         * give the "experience with" title using userName, even when that is the signed-in user.
         */
        return if (userId.isBlank() || userId != userSettings.currentUserId) {
            getString(AppResources.string.experienceWith, userName)
        } else {
            getString(StringIds.myExperiences)
        }
    }

    /**
     * The userId is passed to the view model as its parameter, using an empty string when the
     * extra is absent.
     */
    private val viewModel: ReviewsViewModel by viewModel {
        val userId: String = intent.extras?.getString("userId") ?: ""
        return@viewModel parametersOf(userId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userName = intent.extras?.getString("userName") ?: ""
        setContent {
            viewModel.reviewsRes.observe(this, FunctionObserver { reviewRes: Resource<ReviewsData>? ->
                reviewRes ?: return@FunctionObserver
                // Null resources are dropped above, so only LOADING, SUCCESS and ERROR reach this
                // point.
                when (reviewRes.status) {
                    ResourceStatus.LOADING -> uiState = uiState.copy(isLoading = true)
                    ResourceStatus.SUCCESS -> {
                        val summary = reviewRes.data!!.summary
                        val reviews = reviewRes.data!!.reviews
                        // Both summary and reviews are required; if either is null, a SUCCESS is
                        // shown with the same message as ERROR.
                        uiState = if (summary == null || reviews == null) {
                            uiState.copy(
                                isLoading = false,
                                errorMessage = getString(AppResources.string.couldNotRetrieveReviews),
                            )
                        } else {
                            uiState.copy(
                                reviews = reviews,
                                reviewSummary = summary,
                                isLoading = false,
                            )
                        }
                    }
                    // Only isLoading and errorMessage change here; reviews and summary from an
                    // earlier SUCCESS are kept.
                    ResourceStatus.ERROR -> uiState = uiState.copy(
                        isLoading = false,
                        errorMessage = getString(AppResources.string.couldNotRetrieveReviews),
                    )
                }
            })
            val showReviewErrorDialog = rememberDialogState()
            ComposeOuterFrame(
                navigationIconType = NavigationIconType.BACK,
                onNavigationClicked = { finish() },
                activity = this@ReviewsActivityCompose,
                title = activityTitle(),
            ) {
                // Copied to a local so the null and empty check below smart-casts it to String.
                val errorMessage = uiState.errorMessage
                // A non-empty error replaces the list entirely, and confirming the dialog closes
                // the activity instead of retrying.
                if (!errorMessage.isNullOrEmpty()) {
                    showReviewErrorDialog.show()
                    HzGenericDialogCompose(
                        messageText = errorMessage,
                        dialogState = showReviewErrorDialog,
                        confirmButton = ButtonConfig(
                            text = getString(StringIds.ok),
                            onClick = { finish() },
                        ),
                    )
                } else {
                    // The list receives isLoading and draws its own loading state, so no separate
                    // spinner is composed here.
                    ReviewsList(uiState.reviews, userName = userName, reviewSummary = uiState.reviewSummary, isLoading = uiState.isLoading)
                }
            }
        }
    }
}
