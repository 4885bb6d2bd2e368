/*
 * Draws a rounded card with the last search text above a full-width search button that calls
 * onClick. The card's width comes from the parent's pixel width, converted to dp by the pxToDp
 * helper using the current composition density, minus spacingS on each side.
 */
package com.evtetec.android.feature.search.refine.presentation.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.AppResources
import unnamed.AppResources2
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge

@Composable
fun ContinueSearch(
    onClick: () -> Unit,
    lastSearchText: String,
    parentWidthPx: Int,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .widthIn(
                min = parentWidthPx.pxToDp() - Spacing.spacingS * 2,
                max = parentWidthPx.pxToDp() - Spacing.spacingS * 2,
            )
            .clip(RoundedCornerShape(4.dp))
            .background(color = hzColors.background),
    ) {
        Column(
            modifier = Modifier.padding(Spacing.spacingS),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = lastSearchText,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = hzColors.textPrimary,
                style = TypographyHolder.typography.typographyBodyLarge,
            )
            Spacer(modifier = Modifier.height(Spacing.spacingS))
            // The button fills the card's inner width, and its height is the design system's
            // minimum button height.
            HzButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IconSizes.minimumButtonHeight),
                text = stringResource(id = AppResources.string.actionSearch),
                iconId = AppResources2.drawable.search_white,
                onClick = { onClick() },
            )
        }
    }
}

/**
 * Divides pixels by the current composition density, so it can only be called from a composable;
 * for example, 1080 px at density 2.625 gives about 411.4dp.
 */
@Composable
fun Int.pxToDp() = with(LocalDensity.current) { toDp() }
