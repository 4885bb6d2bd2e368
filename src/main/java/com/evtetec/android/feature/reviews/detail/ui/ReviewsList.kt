/*
 * Renders a user's reviews with Compose, picking one of three screens from its arguments: a
 * waiting dialog while loading, a centered icon and message when there are no reviews, or a lazy
 * column holding an optional summary header and then one row per review. The loading flag is
 * checked before the list, so reviews passed in while loading are not drawn. The dialog state is
 * shown or hidden on each composition to match the flag.
 */
package com.evtetec.android.feature.reviews.detail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.datamodel.user.UserReviewSummary
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.ui.dialog.WaitingDialogCompose
import com.evtetec.android.core.ui.dialog.rememberDialogState
import com.evtetec.android.feature.reviews.model.UserReview
import unnamed.AppResources
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import unnamed.ReviewResourceIds
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

/**
 * Previews the empty branch by passing no reviews and leaving every other argument at its default.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun EmptyListPreview() {
    ReviewsList(emptyList())
}

@Composable
private fun ReviewsEmpty(modifier: Modifier = Modifier) {
    // Fills the available space and centers the icon above the message; the test tag lets UI tests
    // find this view.
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("EmptyView"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = ReviewResourceIds.drawable.review_entry_big),
            contentDescription = "icon",
            modifier = Modifier
                .size(IconSizes.iconSize),
            tint = hzColors.t1Text02,
        )
        Text(
            text = stringResource(id = AppResources.string.youHaveNoReviews),
            color = hzColors.t1Text02,
            style = TypographyHolder.typography.typographyBodyRegular,
        )
    }
}

@Composable
fun ReviewsList(
    reviews: List<UserReview>,
    modifier: Modifier = Modifier,
    userName: String = "",
    reviewSummary: UserReviewSummary? = null,
    isLoading: Boolean = false,
) {
    // Created here and driven by isLoading on every composition of this function.
    val waitingDialogState = rememberDialogState()

    if (isLoading) {
        waitingDialogState.show()
        WaitingDialogCompose(
            dialogState = waitingDialogState,
        )
    } else {
        // An empty list shows the empty view even when a summary is given, because the header
        // exists only inside the lazy column.
        if (reviews.isEmpty()) {
            // Hidden on both non-loading branches, so a dialog shown during loading does not stay
            // up once loading ends.
            waitingDialogState.hide()
            ReviewsEmpty()
        } else {
            waitingDialogState.hide()
            // Only this branch applies the caller's modifier.
            LazyColumn(modifier = modifier) {
                // The summary header is only shown when a summary is available
                if (reviewSummary != null) {
                    item { ReviewListHeader(reviewSummary, userName) }
                }
                // With no key, rows are identified by position, so inserting a review at index 0
                // shifts the identity of every later row by one.
                items(
                    count = reviews.size,
                    key = null,
                    contentType = { null },
                ) { index ->
                    val item = reviews[index]

                    ReviewItem(item)
                }
            }
        }
    }
}
