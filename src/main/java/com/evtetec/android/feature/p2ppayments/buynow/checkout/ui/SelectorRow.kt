/*
 * Draws a selectable option as a bordered, clickable row: a leading icon, a title with an optional
 * secondary-coloured subtitle, and a trailing arrow, with an optional title shown above the row.
 * SelectorRow emits the title and the row as siblings, so the caller's layout decides how they
 * stack. Preview renders one row with sample address data.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.appresources.R as CoreAppResourcesR
import com.evtetec.android.core.designsystemtokens.R as TokenR

@Preview(
    device = "id:pixel",
    showBackground = true,
)
@Composable
private fun Preview() {
    // Wrapping in a Column lets the preview show how the title and the row stack, even though this
    // sample passes no title.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SelectorRow(
            icon = CoreAppResourcesR.drawable.address,
            rowTitle = null,
            buttonTitle = "Jane Doe",
            buttonSubTitle = "Example Shop\nSample Street 1, 1000 AA Sampletown",
            onClick = {},
        )
    }
}

/**
 * Clicks are handled only through onClick; the composable holds no state of its own.
 */
@Composable
internal fun SelectorRow(
    @DrawableRes
    icon: Int,
    rowTitle: String? = "",
    buttonTitle: String,
    buttonSubTitle: String? = null,
    onClick: () -> Unit,
) {
    // A null or empty rowTitle draws no title. Because the default is "", callers get no title
    // unless they pass one.
    rowTitle?.takeIf { it.isNotEmpty() }?.let {
        RowTitle(it)
    }
    // Border comes before clickable and padding, so the click area is the whole bordered box, and
    // the content sits 16dp inside the border.
    Row(
        modifier =
            Modifier
                .border(
                    1.dp,
                    color = hzColors.borderLight,
                    shape = MaterialTheme.shapes.medium,
                )
                .clickable(onClick = onClick)
                .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is drawn at a fixed 24x24dp, whatever the drawable's own size.
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier =
                Modifier
                    .height(24.dp)
                    .width(24.dp),
        )
        // weight(1f) gives the text column all the width the two icons leave, so long text wraps
        // and the arrow stays at the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = buttonTitle,
                style = MaterialTheme.typography.typographyBodyRegular,
                modifier =
                    Modifier.padding(
                        vertical = 2.dp,
                    ),
            )
            // Only a null subtitle is skipped; an empty string still adds a Text with its 2dp
            // vertical padding.
            buttonSubTitle?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.typographyBodyRegular,
                    color = hzColors.textSecondary,
                    modifier =
                        Modifier.padding(
                            vertical = 2.dp,
                        ),
                )
            }
        }
        Image(
            painter =
                painterResource(
                    TokenR.drawable.arrow_right_small,
                ),
            contentDescription = "",
            modifier =
                Modifier
                    .height(24.dp)
                    .width(24.dp),
        )
    }
}
