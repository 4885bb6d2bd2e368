package com.evtetec.android.core.designsystem.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import nl.brisabex.android.R
import unnamed.drawableId

/**
 * [HzRatingBar] compound component: a star rating bar.
 *
 * Invoke [HzRatingBar] with [rating] to render a row of 5 star icons that
 * reflects the current rating value. Pass [clickable] = true together with
 * [onRatingChange] to allow the user to interact and change the rating.
 *
 * The [iconSize] parameter sets the size of each star icon.
 * Defaults to [IconSizes.inlineIconSize].
 */
@Composable
fun HzRatingBar(
    rating: Float,
    modifier: Modifier = Modifier,
    iconSize: Dp = IconSizes.inlineIconSize,
    clickable: Boolean = false,
    onRatingChange: ((Float) -> Unit)? = null,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // Star i is full when rating >= i. With 3.2, stars 1 to 3 are full, star 4 is half and
        // star 5 is empty.
        for (i in 1..5) {
            // Ratings above 5 show five full stars. A rating of 0, a negative rating or NaN shows
            // all stars empty, because every comparison fails.
            val icon = when {
                rating >= i -> R.drawable.star_filled_action_bar
                // Any fraction above i - 1 gives a half star, so 3.1 and 3.9 draw the same.
                rating < i && rating > i - 1 -> R.drawable.star_half
                else -> R.drawable.star_action_bar
            }
            // A click reports the whole star index i, so it never sets a half rating. It shows no
            // ripple, does nothing unless clickable is true, and does nothing when onRatingChange
            // is null.
            Icon(
                painter = painterResource(icon),
                contentDescription = "star$i",
                tint = hzColors.signalSuccessDefault,
                modifier = Modifier
                    .requiredSize(iconSize)
                    // exposes the chosen star drawable in the semantics tree
                    .semantics { drawableId = icon }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = clickable,
                        onClick = {
                            onRatingChange?.invoke(i.toFloat())
                        },
                    ),
            )
        }
    }
}

@Preview
@Composable
private fun RatingBarPreview() {
    Column(
        modifier = Modifier.background(hzColors.backgroundDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Covers every whole and half step from 5 down to 0.
        HzRatingBar(5f)
        HzRatingBar(4.5f)
        HzRatingBar(3f)
        HzRatingBar(2.5f)
        HzRatingBar(2f)
        HzRatingBar(1.5f)
        HzRatingBar(1f)
        HzRatingBar(0.5f)
        HzRatingBar(0f)
    }
}
