/*
 * Renders a white card that previews a car inspection offer: a title, three icon-led description
 * rows, a paragraph with one bold phrase and a full-width secondary button.
 * CarInspectionDescriptionItem draws each row either as plain themed text or as clickable
 * annotated text. The second row gets its annotated text from getReportAnnotatedString, whose
 * URL-tagged span is opened through the UriHandler when tapped. getDescriptionBoldString bolds a
 * fixed phrase inside a localized string only when that phrase is found. URL_TAG links the
 * annotation written by the builder to the lookup done on click.
 */
package com.evtetec.android.feature.vip.feature.carinspection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.TypeButton
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.AppResources.DrawableIds
import unnamed.IconResources.IconIds
import unnamed.StringResources.StringIds
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

/**
 * Both pushStringAnnotation and getStringAnnotations use this tag, so a tap finds the link only
 * while the two agree.
 */
private const val URL_TAG = "URL"

@Composable
private fun CarInspectionDescriptionItem(
    modifier: Modifier = Modifier,
    iconId: Int = DrawableIds.arrow_tailed_right,
    title: String = "description",
    annotatedString: AnnotatedString? = null,
    uriHandler: UriHandler = LocalUriHandler.current,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = "",
            modifier = Modifier
                .size(32.dp)
                .padding(end = Spacing.spacingXxs),
            tint = hzColors.signalActionDefault,
        )
        // When annotatedString is given, title is not drawn and the annotated text keeps its own
        // span colors instead of the body typography.
        if (annotatedString != null) {
            ClickableText(
                text = annotatedString,
                onClick = { offset ->
                    annotatedString.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let {
                        uriHandler.openUri(it.item)
                    }
                },
            )
        } else {
            Text(
                text = title,
                color = hzColors.textPrimary,
                style = TypographyHolder.typography.typographyBodyRegular,
            )
        }
    }
}

@Composable
private fun CarInspectionPreview(uriHandler: UriHandler = LocalUriHandler.current) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Row weights are shared in proportion, so 0.75 against the image's 0.3 gives this
            // column 0.75/1.05, about 71%, of the width left after unweighted children.
            Column(
                modifier = Modifier
                    .weight(.75f)
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = StringIds.carInspectionPreviewTitle),
                    modifier = Modifier.padding(top = Spacing.spacingS),
                    style = TypographyHolder.typography.typographyBodyLargeStrong,
                )
                // No annotatedString is passed here, so this row shows its title as plain text.
                CarInspectionDescriptionItem(
                    modifier = Modifier.padding(top = Spacing.spacingXs),
                    iconId = IconIds.car_body,
                    title = stringResource(id = StringIds.carInspectionPreviewItem1),
                )
                // The title passed here is not shown because annotatedString is non-null and takes
                // precedence.
                CarInspectionDescriptionItem(
                    modifier = Modifier.padding(top = Spacing.spacingXxxs),
                    iconId = IconIds.car_history,
                    title = stringResource(id = StringIds.carInspectionPreviewItem2),
                    annotatedString = getReportAnnotatedString(),
                )
            }
            Image(
                painter = painterResource(id = DrawableIds.car_inspection_image),
                contentDescription = "",
                modifier = Modifier.weight(.3f).width(115.dp),
                contentScale = ContentScale.Crop,
            )
        }
        CarInspectionDescriptionItem(
            modifier = Modifier.padding(top = Spacing.spacingXxxs, bottom = Spacing.spacingXs),
            iconId = IconIds.euros,
            title = stringResource(id = StringIds.carInspectionPreviewItem3),
        )
        Text(
            text = getDescriptionBoldString(),
            modifier = Modifier.padding(bottom = Spacing.spacingXs),
            color = hzColors.textPrimary,
            style = TypographyHolder.typography.typographyBodyRegular,
        )
        HzButton(
            modifier = Modifier.fillMaxWidth().padding(end = Spacing.spacingXs),
            text = stringResource(id = StringIds.carInspectionPreviewButtonText),
            type = TypeButton.SECONDARY,
            onClick = {},
        )
        Spacer(modifier = Modifier.height(Spacing.spacingXs))
    }
}

@Composable
private fun getDescriptionBoldString(): AnnotatedString {
    val text = stringResource(id = StringIds.carInspectionPreviewBookWithMp)
    // indexOf returns -1 when the localized text lacks the exact phrase, which selects the empty
    // span list and renders the whole text unstyled.
    val boldStart = text.indexOf("10% korting!")
    val spanStyles = if (boldStart >= 0) {
        listOf(
            AnnotatedString.Range(
                item = SpanStyle(fontWeight = FontWeight.Bold),
                start = boldStart,
                end = boldStart + 12,
            ),
        )
    } else {
        emptyList()
    }
    return AnnotatedString(text = text, spanStyles = spanStyles)
}

@Composable
private fun getReportAnnotatedString(): AnnotatedString {
    return buildAnnotatedString {
        // The annotation opened here covers every character appended until the matching pop, so
        // only the report phrase carries the URL.
        pushStringAnnotation(tag = URL_TAG, annotation = "https://www.car-inspection.example/report/")
        withStyle(style = SpanStyle(color = hzColors.signalActionDefault)) {
            append(stringResource(id = StringIds.carInspectionPreviewInspectionReport))
        }
        // Without this pop the annotation would stay open until the end of the builder, which
        // closes any still-open annotations at the end of the text, so the trailing advice text
        // would also open the URL.
        pop()
        // The space and the advice text sit outside the annotation, so tapping them does nothing;
        // they are styled in the primary text color so they read as plain text next to the
        // action-colored link.
        withStyle(style = SpanStyle(color = hzColors.textPrimary)) {
            append(" ")
            append(stringResource(id = StringIds.carInspecitonPreviewWithAdvice))
        }
    }
}
