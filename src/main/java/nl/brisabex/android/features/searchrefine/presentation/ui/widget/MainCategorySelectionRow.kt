/*
 * Draws one refine row in Compose, laid out left to right: an optional leading icon, a title with
 * an optional subtitle in the info colour, a trailing count string and a right-arrow icon. The
 * middle column takes all leftover width through weight, so the count and arrow stay pinned to the
 * right edge. The row has no click handling of its own; any interaction comes through the modifier
 * the caller passes. A preview renders one row with every optional part filled in.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.HzDimen
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

@Composable
fun CategorySelectionRow(
    text: String,
    categoryCount: String,
    modifier: Modifier = Modifier,
    selectedText: String? = null,
    iconId: Int? = null,
) {
    // requiredSizeIn sets only a minimum height, so the row can grow taller when the title and
    // subtitle together need more room.
    Row(
        modifier = modifier
            .requiredSizeIn(
                minHeight = HzDimen.checkableInputHeight,
            )
            .background(hzColors.backgroundDefault)
            .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXxs),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading icon is drawn only for a positive resource id; null, zero or a negative id
        // leave out both the icon and its end padding, so the title starts right at the row
        // padding.
        if (iconId != null && iconId > 0) {
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = Spacing.spacingXxs)
                    .requiredSize(HzDimen.inlineIconSize),
                tint = hzColors.textPrimary,
            )
        }

        // weight(1f) gives this column whatever width the icons and count leave, so a long title
        // wraps here instead of pushing the count off screen.
        Column(
            modifier = Modifier
                .padding(end = Spacing.spacingXs)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text,
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyBodyLarge,
            )
            // Both null and an empty string skip the subtitle, leaving the title as the only line.
            if (!selectedText.isNullOrEmpty()) {
                Text(
                    text = selectedText,
                    color = hzColors.signalInfoDefault,
                    style = MaterialTheme.typography.typographyBodyRegular,
                )
            }
        }

        // categoryCount is drawn verbatim, so any number formatting must already be in the string.
        Text(
            text = categoryCount,
            color = hzColors.textSecondary,
            style = MaterialTheme.typography.typographyBodyLarge,
        )

        // The trailing arrow is drawn on every row, whatever parameters are passed.
        Icon(
            painter = painterResource(id = com.evtetec.android.core.designsystemtokens.R.drawable.arrow_right_small),
            contentDescription = "icon",
            modifier = Modifier
                .padding(end = Spacing.spacingXxs)
                .requiredSize(HzDimen.inlineIconSize),
            tint = hzColors.textPrimary,
        )
    }
}

@Preview(device = "id:pixel_2")
@Composable
fun PreviewHzNavigationRow() {
    HorizonTheme {
        Column(
            modifier = Modifier.background(hzColors.backgroundDefault),
            verticalArrangement = Arrangement.Center,
        ) {
            // Every optional parameter is set here so the leading icon and the subtitle both show
            // in the preview.
            CategorySelectionRow(
                text = "Hz Navigation Default Row",
                categoryCount = "123",
                selectedText = "Optional Description",
                iconId = com.evtetec.android.core.designsystemtokens.R.drawable.cat_icon_91,
            )
        }
    }
}
