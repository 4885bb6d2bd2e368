/*
 * Builds a scrolling info modal for buy-it-now: a decorative image, a centered title, and six
 * checkmark rows of string resources. The second row uses a styled string resource; it is wrapped
 * in a SpannableString and converted to a Compose AnnotatedString by the private extension at the
 * end of the file. CheckmarkTextItem draws a tinted checkmark icon, a small gap, and then
 * whichever of its two optional texts are non-null. A preview renders the whole screen.
 */
package com.evtetec.android.feature.syi.buyitnow

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import nl.brisabex.android.R
import unnamed.AppResources
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.res.textResource
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle3

@Composable
internal fun BuyItNowInfoModalScreen(modifier: Modifier = Modifier) {
    // verticalScroll comes before padding, so the padding sits inside the scrolling content and
    // scrolls with it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(Spacing.spacingXs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The null content description marks the image as decorative. FillWidth scales it to the
        // column width and keeps its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.bin_modal_screen_explanation),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.spacingXl,
                    top = Spacing.spacingL,
                    end = Spacing.spacingXl,
                    bottom = 0.dp,
                ),
            contentScale = ContentScale.FillWidth,
        )

        Text(
            text = stringResource(id = R.string.buyItNow_modalTitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacingM),
            color = hzColors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.typographyTitle3,
        )

        CheckmarkTextItem(text = stringResource(id = R.string.buyItNow_modalText1))
        // This row is the only one that keeps inline styling. The styled text goes through
        // SpannableString so its spans can be read, then through toAnnotatedString.
        CheckmarkTextItem(
            annotatedString = textResource(resId = R.string.buyItNow_modalText2)
                .let { SpannableString(it) }
                .toAnnotatedString(),
        )
        CheckmarkTextItem(text = stringResource(id = R.string.buyItNow_modalText3))
        CheckmarkTextItem(text = stringResource(id = R.string.buyItNow_modalText4))
        CheckmarkTextItem(text = stringResource(id = R.string.buyItNow_modalText5))
        CheckmarkTextItem(text = stringResource(id = R.string.buyItNow_modalText6))
    }
}

@Composable
fun CheckmarkTextItem(
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedString: AnnotatedString? = null,
) {
    // Top alignment keeps the icon level with the first line when the text wraps onto several
    // lines.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Spacing.spacingXs,
                end = Spacing.spacingXs,
                top = Spacing.spacingXs,
                bottom = 0.dp,
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(id = AppResources.drawable.ic_checkmark_circle),
            contentDescription = "",
            tint = hzColors.signalPaidTagsDefault,
        )

        // Inside a Row this Spacer acts as the horizontal gap between the icon and the text.
        Spacer(modifier = Modifier.size(Spacing.spacingXs))

        // Each text parameter is rendered independently. If both are passed, two Text composables
        // appear side by side in the row. If neither is passed, only the icon shows.
        text?.let {
            Text(
                text = it,
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyBodyLarge,
            )
        }

        annotatedString?.let {
            Text(
                text = it,
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyBodyLarge,
            )
        }
    }
}

@Composable
@Preview(name = "Text with check mark item", showBackground = true)
private fun Demo() {
    BuyItNowInfoModalScreen()
}

// Only bold style spans are carried over into the annotated string.
private fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // The plain characters are appended first into an empty builder, so span offsets from the
    // Spanned map one-to-one onto builder indices.
    append(this@toAnnotatedString.toString())
    // Querying with Any over the full length returns every span. The when ignores anything that is
    // not a StyleSpan.
    getSpans(0, length, Any::class.java).forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        when (span) {
            is StyleSpan -> if (span.style == Typeface.BOLD) {
                addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
            }
        }
    }
}
