/*
 * Shows a modal that lists the buyers passed in through the launching intent, lets the user pick
 * one and then opens review submission for that buyer. The companion builds the launching intent,
 * and the view model is created from the list that intent carries. The composed UI reads the view
 * model's state and sends each click back to it as an Action. The footer button appears only once
 * a buyer is selected, and system back does nothing, so the close icon and that button are the
 * only ways out.
 */
package com.evtetec.android.feature.mympvertical.reviewpicker

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evtetec.android.core.datamodel.mymp.reviews.BuyerDetails
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.HzModalFooter
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.util.WindowSize
import com.evtetec.android.core.navigation.HzActionIntent
import com.evtetec.android.feature.mympvertical.reviewpicker.BuyerReviewPickerViewModel.Action
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppResources
import com.evtetec.android.core.navigation.feature.review.NavigationActionsReviews as ReviewNavigation
import unnamed.ToolbarActivity

internal class BuyerReviewPickerActivity : ToolbarActivity() {

    companion object {
        /**
         * Puts the list under the same extra key the view model factory reads. It is copied into
         * an ArrayList because the parcelable-list extra needs one.
         */
        fun getBuyerReviewPickerScreen(bids: List<BuyerDetails>): Intent {
            return HzActionIntent("horizon.action.reviewselection.open")
                .putParcelableArrayListExtra("extra_review_bidders", ArrayList(bids))
        }
    }

    /**
     * Created lazily on first use. The non-null assertion throws if the activity was started
     * without the extra, so launch it through getBuyerReviewPickerScreen.
     */
    internal val viewModel by viewModel<BuyerReviewPickerViewModel> {
        parametersOf(intent.getParcelableArrayListExtra<BuyerDetails>("extra_review_bidders")!!)
    }

    /**
     * Overrides back without calling super, so the system back gesture is swallowed. The lint
     * suppression only silences the missing-super warning.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Disable back button navigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Collection pauses while the activity is below the started state and resumes with the
            // latest value.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // derivedStateOf reads the delegated uiState, so the footer recomposes only when the
            // selection flips between null and set, not on every state emission.
            val enableCTA by remember {
                derivedStateOf {
                    uiState.selectedItem != null
                }
            }
            val title = getString(AppResources.StringIds.reviewSelectionScreenTitle)

            // Closing reports Cancel before finish. In the content, picking a bidder sends
            // SelectBid with that bidder, and the load-more control sends Expand.
            HzModal(
                title = title,
                navigationIconType = NavigationIconType.CLOSE,
                onNavigationClicked = {
                    viewModel.performClick(Action.Cancel)
                    finish()
                },
                actions = {},
                footer = {
                    if (enableCTA) {
                        // The click first reports Success, then opens review submission for the
                        // selected buyer's conversation, ad and name with modifyReview false, and
                        // finishes either way. If selectedItem is null at click time, no review
                        // screen starts.
                        HzModalFooter(
                            size = WindowSize.Compact,
                            primaryButtonConfig = ButtonConfig(
                                text = stringResource(id = AppResources.StringIds.reviewSelectionWriteAReviewCTA),
                                onClick = {
                                    viewModel.performClick(
                                        action = Action.Success,
                                    )
                                    uiState.selectedItem?.let { selectedItem ->
                                        startActivity(
                                            ReviewNavigation.openSubmitReviews(
                                                conversationId = selectedItem.buyerDetails.conversationId,
                                                adHandle = selectedItem.buyerDetails.adId,
                                                selectedBuyerName = selectedItem.buyerDetails.bidderName,
                                                modifyReview = false,
                                            ),
                                        )
                                    }
                                    finish()
                                },
                            ),
                        )
                    }
                },
                content = {
                    val subTitle = stringResource(
                        id = AppResources.StringIds.reviewSelectionSubTitle,
                    )
                    val explanation = stringResource(
                        id = AppResources.StringIds.reviewSelectionExplanation,
                    )
                    BuyerReviewPickerScreen(
                        subTitle = subTitle,
                        explanation = explanation,
                        items = uiState.items,
                        isLoadMoreItemsEnabled = uiState.isLoadMoreItemsEnabled,
                        onBidderSelected = {
                            viewModel.performClick(
                                action = Action.SelectBid(it),
                            )
                        },
                        onLoadMoreItemsClicked = {
                            viewModel.performClick(action = Action.Expand)
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                },
            )
        }
    }
}
