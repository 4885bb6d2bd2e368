/*
 * Draws a 230 dp wide bordered card that stacks, from top to bottom, a right-aligned label chip, a
 * full-width illustration, a title and a description, with every text and image given as a
 * resource id. A private preview renders the card inside HorizonTheme with sample resources.
 */
package com.evtetec.android.feature.shipping.largeItems

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as BorderSizes
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.core.util.AppResources.DrawableIds
import com.evtetec.android.core.util.AppResources.StringIds

/**
 * Takes resource ids rather than resolved text, so the strings and the painter are looked up
 * during composition through stringResource and painterResource. The caller's modifier is applied
 * first, before the fixed width and the decoration.
 */
@Composable
fun InfoCard(
    @StringRes title: Int,
    @StringRes description: Int,
    @DrawableRes illustration: Int,
    @StringRes labelText: Int,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: the padding sits outside the border, so the spacingXxs gap
    // surrounds the outline. The background is drawn inside it with the theme's medium shape,
    // while the border uses an 8 dp rounded corner. Start alignment places the title and
    // description at the left, and the label overrides this with its own End alignment.
    Column(
        modifier = modifier
            .width(230.dp)
            .padding(Spacing.spacingXxs)
            .border(
                BorderSizes.borderStandard,
                hzColors.backgroundPressed,
                RoundedCornerShape(8.dp),
            )
            .background(hzColors.backgroundDefault, MaterialTheme.shapes.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Label
        Text(
            text = stringResource(labelText),
            color = hzColors.signalActionDefault,
            style = MaterialTheme.typography.typographyBodyRegular,
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = Spacing.spacingXs, end = Spacing.spacingXs)
                .background(
                    color = hzColors.signalActionFeedbackInverse,
                    shape = RoundedCornerShape(4.dp),
                )
                .padding(
                    horizontal = Spacing.spacingXxs,
                    vertical = Spacing.spacingXxxxs,
                ),
        )

        // Illustration
        Image(
            painter = painterResource(illustration),
            contentDescription = "illustration",
            modifier = Modifier.fillMaxWidth(),
        )

        // Title
        Spacer(modifier = Modifier.requiredSize(Spacing.spacingS))
        // Title and description share the same start and end padding so their text edges line up,
        // and the spacer above each one sets the vertical gap between sections.
        Text(
            text = stringResource(title),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyRegularStrong,
            modifier = Modifier.padding(
                start = Spacing.spacingXs,
                end = Spacing.spacingXs,
            ),
        )

        // Description
        Spacer(modifier = Modifier.requiredSize(Spacing.spacingXxs))
        // Only the description has bottom padding, which keeps a spacingXs gap between the last
        // line of text and the card's lower edge.
        Text(
            text = stringResource(description),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyRegular,
            modifier = Modifier.padding(
                start = Spacing.spacingXs,
                end = Spacing.spacingXs,
                bottom = Spacing.spacingXs,
            ),
        )
    }
}

@WallpaperColorEntry
@Composable
private fun InfoCardComponent() {
    HorizonTheme {
        // Preview content: the card is wrapped in HorizonTheme and given sample string and
        // drawable ids from the shared resource tables.
        InfoCard(
            title = StringIds.grofBezorgServiceInfotekst1,
            description = StringIds.grofBezorgServiceInfotekst2,
            illustration = DrawableIds.grofBezorgInfo2,
            labelText = StringIds.grofBezorgServiceMinderZorgen,
        )
    }
}
