/*
 * Shows a modal where one buyer is picked from a list and then opens the review submission screen
 * for that buyer. The companion's Intent builder puts the BuyerDetails list into an extra, and the
 * view model receives it when it is created. The Compose UI reads uiState and passes each user
 * action to the view model through performClick. System back is ignored, so the activity closes
 * only through the close icon or the footer button.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog.reviews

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

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.HzModalFooter
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.util.WindowSize
import com.evtetec.android.core.navigation.NavigationActions
import com.evtetec.android.core.navigation.feature.review.NavigationActionsReviews
import com.evtetec.android.core.ui.activity.MpFragmentOverlayActivity

import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model.BuyerDetails

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BuyerReviewPickerActivity : MpFragmentOverlayActivity() {

    /**
     * Koin creates the view model lazily with the bidder list from the intent. Because of the !!,
     * a missing EXTRA_REVIEW_BIDDERS extra throws a NullPointerException the first time viewModel
     * is accessed, which happens inside setContent.
     */
    internal val viewModel: BuyerReviewPickerViewModel by viewModel {
        parametersOf(intent.getParcelableArrayListExtra<BuyerDetails>(EXTRA_REVIEW_BIDDERS)!!)
    }

    override fun onBackPressed() {
        // Disable system back
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // enableCTA becomes true once uiState holds a selected item, and the footer reads it
            // to decide whether to show the button at all.
            val enableCTA = remember { derivedStateOf { uiState.selectedItem != null } }
            // The close icon sends Canceled to the view model before calling finish, so the view
            // model records the dismissal while the activity is still alive.
            HzModal(
                title = getString(R.string.reviewSelectionScreenTitle),
                navigationIconType = NavigationIconType.CLOSE,
                onNavigationClicked = {
                    viewModel.performClick(BuyerReviewPickerViewModel.Actions.Canceled)
                    finish()
                },
                snackBarHost = {},
                content = {
                    BuyerReviewPickerScreen(
                        reviewSelectionSubTitle = stringResource(R.string.reviewSelectionSubTitle),
                        reviewSelectionExplanation = stringResource(R.string.reviewSelectionExplanation),
                        items = uiState.items,
                        showLoadMoreOption = uiState.isLoadMoreItemsEnabled,
                        onItemSelected = {
                            viewModel.performClick(BuyerReviewPickerViewModel.Actions.SelectBid(it))
                        },
                        onLoadMoreItemsClicked = {
                            viewModel.performClick(BuyerReviewPickerViewModel.Actions.LoadMoreItems)
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                },
                footer = {
                    if (enableCTA.value) {
                        // onClick first reports WriteAReview to the view model. It then opens the
                        // review screen using the selected buyer's conversation id, ad id and
                        // name, and finally finishes this activity.
                        HzModalFooter(
                            footerFirstAction = ButtonConfig(
                                text = stringResource(R.string.reviewSelectionWriteAReviewCTA),
                                onClick = {
                                    viewModel.performClick(BuyerReviewPickerViewModel.Actions.WriteAReview)
                                    uiState.selectedItem?.let {
                                        // selectedItem is read again when the button is clicked.
                                        // If it is null at that point, no screen is started, but
                                        // the activity still finishes.
                                        startActivity(
                                            NavigationActionsReviews.openSubmitReviews(
                                                conversationId = it.buyerDetails.conversationId,
                                                itemId = it.buyerDetails.adId,
                                                otherParticipantName = it.buyerDetails.bidderName,
                                            ),
                                        )
                                    }
                                    finish()
                                },
                            ),
                            windowSize = WindowSize.Compact,
                        )
                    }
                },
            )
        }
    }

    companion object {
        /**
         * Builds an implicit intent from the action name and limits it to the package from
         * NavigationActions. The bids are copied into an ArrayList because
         * putParcelableArrayListExtra requires one.
         */
        fun getBuyerReviewPickerScreen(bids: List<BuyerDetails>): Intent =
            Intent("horizon.action.reviewselection.open")
                .setPackage(NavigationActions.packageName)
                .putParcelableArrayListExtra(
                    EXTRA_REVIEW_BIDDERS,
                    ArrayList(bids),
                )
    }
}

/**
 * The intent builder and the viewModel factory both use this key, so the list is lost if either
 * side changes it on its own.
 */
private const val EXTRA_REVIEW_BIDDERS = "extra_review_bidders"
