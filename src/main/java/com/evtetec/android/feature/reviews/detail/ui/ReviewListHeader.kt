/*
 * Draws the header above a user's review list: the user's name, a rating row when the summary has
 * reviews, and a shaded full-width band with a heading that includes the review count. It reads
 * only `averageScore` and `numberOfReviews` from the summary and holds no state of its own.
 */
package com.evtetec.android.feature.reviews.detail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.evtetec.android.core.datamodel.user.UserReviewSummary
import com.evtetec.android.core.designsystem.compose.HzRatingBar
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import unnamed.AppResources
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5

/**
 * Only the outer Column uses the caller's modifier. Each child starts from a fresh `Modifier`, so
 * caller sizing or padding never reaches the inner texts.
 */
@Composable
fun ReviewListHeader(
    reviewSummary: UserReviewSummary,
    userName: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and the test tag is added after it, so UI tests can find
    // this header whatever the caller passes.
    Column(
        modifier = modifier.testTag("ReviewListHeader"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The name has no bottom padding. The gap below it comes from the top padding of whichever
        // element follows, either the rating row or the band.
        Text(
            modifier =
                Modifier
                    .padding(start = Spacing.spacingS, top = Spacing.spacingS, end = Spacing.spacingS)
                    .fillMaxWidth(),
            text = userName,
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyTitle5,
        )
        // Rating row is only shown once there is at least one scored review
        if (reviewSummary.averageScore > 0f && reviewSummary.numberOfReviews > 0) {
            Row(
                modifier = Modifier.padding(start = Spacing.spacingS, top = Spacing.spacingXs, end = Spacing.spacingS),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The average is passed as it is, with no rounding or clamping here.
                HzRatingBar(rating = reviewSummary.averageScore)
                // The count is passed twice. The first selects the plural form, and the second
                // fills the format placeholder. For example, 1 selects the singular form and 3
                // selects the plural form, each showing its number.
                Text(
                    modifier = Modifier.padding(top = Spacing.spacingXxxxs),
                    text =
                        LocalContext.current.resources.getQuantityString(
                            AppResources.StringResources.experiences,
                            reviewSummary.numberOfReviews,
                            reviewSummary.numberOfReviews,
                        ),
                    color = hzColors.textPrimary,
                    style = MaterialTheme.typography.typographyBodyRegular,
                )
            }
        }
        // Padding is applied before the background, so the top `spacingS` gap stays unshaded. The
        // background fills only the area below that gap, across the full width.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacingS)
                    .background(hzColors.t1Background03),
            contentAlignment = Alignment.TopStart,
        ) {
            // This heading has no guard, so it shows even when `numberOfReviews` is 0. The count
            // is its only format argument.
            Text(
                modifier =
                    Modifier.padding(
                        start = Spacing.spacingS,
                        top = Spacing.spacingS,
                        end = Spacing.spacingS,
                        bottom = Spacing.spacingXs,
                    ),
                text =
                    stringResource(
                        AppResources.StringIds.experienceListHeader,
                        reviewSummary.numberOfReviews,
                    ),
                color = hzColors.t1Text02,
                style = MaterialTheme.typography.typographyTitle5.copy(fontWeight = FontWeight.Light),
            )
        }
    }
}
