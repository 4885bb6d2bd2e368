/*
 * Renders a reusable dialog body in Compose: a title, a full-width illustration and two
 * paragraphs, stacked in a top-aligned, horizontally centred column. Callers pass only string and
 * drawable resource IDs, which are resolved inside the composable, so different dialogs reuse the
 * same layout by supplying different IDs. A private preview function fills it with the email
 * opt-out resources for design-time rendering.
 */
package com.evtetec.android.feature.chat.views.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.AppResources
import androidx.annotation.DrawableRes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.annotation.StringRes
import androidx.compose.material.MaterialTheme as TypographyHolder
import androidx.compose.ui.tooling.preview.Preview as WallpaperColorEntry
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodySmall
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5

/**
 * Design-time preview only. It is private, so app code cannot call it, and it uses the email
 * opt-out title, texts and image.
 */
@WallpaperColorEntry
@Composable
private fun DialogPreview() {
    DialogView(
        title = AppResources.StringIds.emailOptOutDialogTitle,
        body1 = AppResources.StringIds.emailOptOutBody1,
        body2 = AppResources.StringIds.emailOptOutBody2,
        image = AppResources.DrawableIds.email_opt_out,
    )
}

/**
 * Each Int parameter must be a resource ID of the annotated kind, because stringResource and
 * painterResource resolve them during composition. The modifier applies only to the outer column,
 * never to the children.
 */
@Composable
fun DialogView(
    @StringRes title: Int,
    @StringRes body1: Int,
    @StringRes body2: Int,
    @DrawableRes image: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title padding mixes a design-system spacing token on the sides with a dimension resource
        // above and below. Changing either source therefore shifts the title independently.
        Text(
            text = stringResource(title),
            modifier = Modifier.padding(
                horizontal = Spacing.spacingXxs,
                vertical = dimensionResource(AppResources.DimenIds.emailOptOutInterViewsMarginSmall),
            ),
            style = TypographyHolder.typography.typographyTitle5,
        )
        // The image fills the available width but gets a fixed height from a dimension resource,
        // so the painter is fitted into that box. The background colour shows in any area the
        // drawable leaves uncovered. The content description is the same fixed text for every
        // image passed in.
        Image(
            painter = painterResource(image),
            contentDescription = "icon",
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(AppResources.DimenIds.emailOptOutImageHeight))
                .background(hzColors.t1Background03),
        )
        // Uses the same small margin as the title's vertical padding, so the image sits between
        // equal gaps.
        Spacer(modifier = Modifier.height(dimensionResource(AppResources.DimenIds.emailOptOutInterViewsMarginSmall)))
        // Both paragraphs share the large side margin. This first one ends with the small
        // design-system spacing token, while the second ends with the small dimension margin, the
        // only bottom spacing of the whole column.
        Text(
            text = stringResource(body1),
            modifier = Modifier.padding(
                start = dimensionResource(AppResources.DimenIds.emailOptOutInterViewsMarginBig),
                end = dimensionResource(AppResources.DimenIds.emailOptOutInterViewsMarginBig),
                bottom = Spacing.spacingXxs,
            ),
            style = TypographyHolder.typography.typographyBodyRegular,
        )
        // The second paragraph is set apart from the first by a smaller type style and a secondary
        // text colour from the theme's colour set.
        Text(
            text = stringResource(body2),
            modifier = Modifier.padding(
                start = dimensionResource(AppResources.DimenIds.emailOptOutInterViewsMarginBig),
                end = dimensionResource(AppResources.DimenIds.emailOptOutInterViewsMarginBig),
                bottom = dimensionResource(AppResources.DimenIds.emailOptOutInterViewsMarginSmall),
            ),
            color = hzColors.t1Text02,
            style = TypographyHolder.typography.typographyBodySmall,
        )
    }
}
