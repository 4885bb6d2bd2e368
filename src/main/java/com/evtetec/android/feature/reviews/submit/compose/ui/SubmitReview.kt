/*
 * Renders a review-submission screen with Jetpack Compose: a header about the counterpart and
 * advertisement, a question pager, a dot indicator and a bottom "next" bar. SubmitReviewScreen
 * holds no state of its own. The caller supplies the current page, whether advancing is allowed
 * and every callback, and must feed updated currentPage and isNextQuestionAllowed values back in
 * after onRatingChange, onCharacteristicSelected or onNextClick fire. A null request renders
 * nothing, while null questions leave only the header and the bar.
 */
package com.evtetec.android.feature.reviews.submit.compose.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.evtetec.android.core.designsystem.compose.HzAsyncImage
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.feature.reviews.model.ReviewRequest
import com.evtetec.android.core.designsystem.compose.theme.HorizonShapes as horizonShapes
import com.evtetec.android.core.designsystem.compose.theme.typographyActionNew
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import unnamed.AppResources
import unnamed.ReviewResourceIds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun SubmitReviewScreen(
    reviewRequest: ReviewRequest?,
    currentPage: Int,
    isNextQuestionAllowed: Boolean,
    onRatingChange: (Int) -> Unit,
    onCharacteristicSelected: (Int, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onNextClick: () -> Unit = {},
) {
    // A null reviewRequest makes the composable emit nothing, not even the next bar.
    reviewRequest?.let { r ->
        Column(modifier = modifier) {
            // weight(1f) gives this column all height left over after NextView, which keeps the
            // bar pinned to the bottom of the outer column.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(hzColors.backgroundDefault)
                    .weight(1f),
            ) {
                ReviewInfoBlock(reviewRequest = r)

                // When questions is null the header and the next bar still appear, but the pager
                // and dots are skipped.
                r.questions?.let { questions ->
                    Box(Modifier.weight(1f).testTag("QuestionsView")) {
                        ReviewQuestionsPager(
                            questions = questions,
                            currentPage = currentPage,
                            onRatingChange = onRatingChange,
                            onCharacteristicSelected = onCharacteristicSelected,
                        )
                    }

                    // The same currentPage goes to both pager and dots, so they stay in step. For
                    // example, with 4 questions and currentPage 2, the third of four dots is
                    // highlighted.
                    DotsIndicator(
                        totalDots = questions.size,
                        selectedIndex = currentPage,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                    )
                }
            }

            NextView(
                isNextAllowed = isNextQuestionAllowed,
                onClick = onNextClick,
            )
        }
    }
}

/**
 * Draws the header: an optional advertisement image, a "traded with" label followed by the
 * nickname, and the advertisement title. Each optional part is dropped when its value is null.
 */
@Composable
private fun ReviewInfoBlock(
    reviewRequest: ReviewRequest,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(hzColors.t1Highlight02),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(Spacing.spacingS),
            verticalAlignment = Alignment.Top,
        ) {
            // With no advertisement the image is left out entirely, so the text column moves to
            // the row's start edge.
            reviewRequest.advertisement?.let { advertisement ->
                HzAsyncImage(
                    advertisement.imageUrl,
                    "Image",
                    Modifier
                        .size(IconSizes.minimumButtonHeight)
                        .clip(horizonShapes.large),
                    placeholder = painterResource(AppResources.DrawableIds.no_image_grey_back),
                )
            }

            Column(modifier = Modifier.padding(start = Spacing.spacingS, end = Spacing.spacingS)) {
                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        text = stringResource(id = AppResources.StringIds.tradedWith),
                        color = hzColors.textPrimary,
                        style = MaterialTheme.typography.typographyTitle5.copy(fontWeight = FontWeight.Light),
                        textAlign = TextAlign.Center,
                    )

                    // The nickname shows only when both reviewee and its nickname are non-null.
                    // Otherwise the label stands alone.
                    reviewRequest.reviewee?.let { reviewee ->
                        reviewee.nickname?.let { nickname ->
                            Text(
                                text = nickname,
                                color = hzColors.textPrimary,
                                style = MaterialTheme.typography.typographyTitle5,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }

                // maxLines = 1 keeps the header at a fixed height even when the title is long.
                reviewRequest.advertisement?.let { advertisement ->
                    advertisement.title?.let { title ->
                        Text(
                            text = title,
                            color = hzColors.textPrimary,
                            style = MaterialTheme.typography.typographyBodyLarge,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                        )
                    }
                }
            }
        }

        // The Box stacks its children, and later children draw over earlier ones. The triangle,
        // added after the divider, therefore sits on top of the divider line.
        Box(modifier = Modifier) {
            HzDivider(
                modifier = Modifier.align(Alignment.BottomCenter),
                color = hzColors.t1Background04,
            )

            // An empty contentDescription leaves this image without a spoken label for
            // accessibility services.
            Image(
                painter = painterResource(id = ReviewResourceIds.DrawableIds.white_triangle_white_border_normal_narrow),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = Spacing.spacingL)
                    .align(Alignment.TopStart),
            )
        }
    }
}

/**
 * Draws one small circle per index from 0 until totalDots. A totalDots of 0 gives an empty row. A
 * selectedIndex outside that range highlights no dot.
 */
@Composable
fun DotsIndicator(totalDots: Int, selectedIndex: Int, modifier: Modifier = Modifier) {
    LazyRow(
        modifier = modifier
            .padding(Spacing.spacingS),
    ) {
        items(totalDots) { index ->
            val color = if (index == selectedIndex) hzColors.buttonPrimaryDefault else hzColors.t1Background04
            Box(
                modifier = Modifier
                    .size(Spacing.spacingXxs)
                    .clip(CircleShape)
                    .background(color),
            )

            // A spacer follows every dot except the last, so gaps fall only between dots: 3 dots
            // give 2 spacers.
            if (index != totalDots - 1) {
                Spacer(modifier = Modifier.padding(horizontal = Spacing.spacingXxxxs))
            }
        }
    }
}

/**
 * A full-width bar whose colour and clickability both follow isNextAllowed.
 */
@Composable
private fun NextView(
    isNextAllowed: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The disabled state reuses the grey of the inactive dots, so only the colour signals whether
    // advancing is possible.
    val background = if (isNextAllowed) {
        hzColors.buttonPrimaryDefault
    } else {
        hzColors.t1Background04
    }

    // With enabled = false, clickable ignores taps, so onClick can fire only while isNextAllowed
    // is true. The "NextView" tag lets tests locate the bar.
    Box(
        modifier = modifier
            .height(IconSizes.minimumButtonHeight)
            .fillMaxWidth()
            .background(background)
            .clickable(enabled = isNextAllowed, onClick = { onClick() })
            .testTag("NextView"),
        contentAlignment = Alignment.Center,
    ) {
        // The label text and colour stay the same in both states. Only the background changes.
        Text(
            text = stringResource(id = AppResources.StringIds.nextStep),
            color = hzColors.t1TextInverse01,
            style = MaterialTheme.typography.typographyActionNew,
            textAlign = TextAlign.Center,
        )
    }
}
