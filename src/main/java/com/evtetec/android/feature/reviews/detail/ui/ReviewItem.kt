/*
 * Renders one user review as a top-aligned Compose column: a header row with reviewer name and a
 * Dutch-formatted creation date, an optional one-line subject, a rating bar, body text passed
 * through an HTML helper, an optional response on a speech-bubble background, characteristics from
 * the first details entry, and a closing divider. Each optional part is skipped when its field is
 * null, and subject and content are also skipped when empty. The bubble background comes from
 * getBubbleShape, which turns dp sizes into pixels with the current density and builds a rectangle
 * shifted down by the arrow height plus a triangle above it.
 */
package com.evtetec.android.feature.reviews.detail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.HzRatingBar
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.feature.reviews.model.UserReview
import com.evtetec.android.feature.reviews.detail.ui.ReviewCharacteristicsList
import com.evtetec.android.core.utils.HtmlCompat as HtmlUtils
import com.evtetec.android.core.utils.formatter.HzDateFormatter as RelativeTimeFormatter
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyActionNew
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodySmall

@Composable
internal fun ReviewItem(
    review: UserReview,
    modifier: Modifier = Modifier,
) {
    // Padding covers start, top and end only; the divider at the bottom of the column separates
    // consecutive items.
    Column(
        modifier = modifier.padding(start = Spacing.spacingS, top = Spacing.spacingS, end = Spacing.spacingS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(top = Spacing.spacingXxxs),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) lets the name take the leftover row width, pushing the date to the end;
            // with no name the date sits at the start.
            review.reviewerName?.let {
                Text(
                    text = it,
                    modifier = Modifier.weight(1f),
                    color = hzColors.textPrimary,
                    style = MaterialTheme.typography.typographyActionNew.copy(fontWeight = FontWeight.Light),
                )
            }
            review.creationDate?.let {
                Text(
                    text = RelativeTimeFormatter.instance.getFormattedDateInDutch(it),
                    color = hzColors.t1Text02,
                    style = MaterialTheme.typography.typographyBodyRegular,
                )
            }
        }
        // apply makes the subject the receiver, so isNotEmpty and toString act on it; maxLines = 1
        // cuts longer subjects to a single line.
        review.reviewSubject?.apply {
            if (isNotEmpty()) {
                Text(
                    text = toString(),
                    modifier = Modifier.fillMaxWidth(),
                    color = hzColors.textPrimary,
                    style = MaterialTheme.typography.typographyBodySmall,
                    maxLines = 1,
                )
            }
        }
        // The rating bar is always drawn, with the score converted to Float.
        HzRatingBar(
            rating = review.score.toFloat(),
            modifier = Modifier.padding(top = Spacing.spacingXs),
        )
        // The result of HtmlUtils.fromHtml is turned into a plain string with toString before
        // display.
        review.reviewContent?.apply {
            if (isNotEmpty()) {
                Text(
                    text = HtmlUtils.fromHtml(this).toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacingS),
                    color = hzColors.textPrimary,
                    style = MaterialTheme.typography.typographyBodyRegular,
                )
            }
        }

        // Density is read here because the remember calculation below runs outside composable
        // scope and cannot read LocalDensity itself.
        val density = LocalDensity.current
        review.reviewResponse?.let { content ->
            Box(
                modifier = Modifier.background(
                    color = hzColors.signalActionFeedbackInverse,
                    shape = remember {
                        // remember has no keys, so this shape is built once for this position and
                        // is not rebuilt if density changes later; width, height and offset of the
                        // arrow all use spacingS.
                        getBubbleShape(
                            density,
                            Spacing.spacingS,
                            Spacing.spacingS,
                            Spacing.spacingS,
                        )
                    },
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = content,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Spacing.spacingXs,
                            top = Spacing.spacingM,
                            end = Spacing.spacingXs,
                            bottom = Spacing.spacingXs,
                        ),
                    color = hzColors.textPrimary,
                    style = MaterialTheme.typography.typographyBodyRegular,
                )
            }
        }

        // Only the first details entry supplies characteristics, and sortedByDescending is stable,
        // so each group keeps its original relative order.
        review.details?.let { properties ->
            properties.firstOrNull()?.characteristics?.let { characteristics ->
                if (properties.isNotEmpty() && characteristics.isNotEmpty()) {
                    // Positive characteristics are listed first.
                    ReviewCharacteristicsList(
                        characteristics = characteristics.sortedByDescending { it.isPositive },
                    )
                }
            }
        }

        // Every review ends with this divider.
        HzDivider(modifier = Modifier.padding(top = Spacing.spacingS))
    }
}

/**
 * Builds a background shape consisting of a body rectangle below a strip of height arrowHeight,
 * with a triangle arrow inside that strip starting arrowOffset from the left edge.
 */
internal fun getBubbleShape(
    density: Density,
    arrowWidth: Dp,
    arrowHeight: Dp,
    arrowOffset: Dp,
): GenericShape {
    // Conversion happens once per call, so the shape lambda only captures pixel values and never
    // needs a density.
    val arrowWidthPx = with(density) { arrowWidth.toPx() }
    val arrowHeightPx = with(density) { arrowHeight.toPx() }
    val arrowOffsetPx = with(density) { arrowOffset.toPx() }

    // The body rectangle starts at y = arrowHeightPx and shrinks by the same amount; for a 300 x
    // 100 px layout and a 16 px arrow it spans y 16 to 100, with zero corner radius.
    return GenericShape { size, _ ->
        addRoundRect(
            RoundRect(
                rect = Rect(
                    offset = Offset(x = 0f, y = arrowHeightPx),
                    size = Size(width = size.width, height = size.height - arrowHeightPx),
                ),
            ),
        )

        // Draw the triangle in the top-left corner.
        moveTo(arrowOffsetPx, arrowHeightPx)
        // With offset, width and height of 16 px, the points are (16,16), (16,0) and (32,16): a
        // right triangle whose vertical side faces left.
        lineTo(arrowOffsetPx, 0f)
        // The contour is left open; filling closes it back to the starting point.
        lineTo(arrowOffsetPx + arrowWidthPx, arrowHeightPx)
    }
}
