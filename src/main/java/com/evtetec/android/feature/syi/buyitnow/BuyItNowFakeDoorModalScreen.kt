/*
 * Renders a vertically scrolling modal body made of a decorative illustration, a centered title
 * and a body text whose bold spans are kept. The public composable stacks the three items in a
 * Column, and two private helpers support it. The conditional Modifier.then adds a 400.dp width
 * cap to the image only when showSmallImage is true. Spanned.toAnnotatedString copies the resource
 * text and re-applies only its bold StyleSpans as Compose SpanStyles.
 */
package com.evtetec.android.feature.syi.buyitnow

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.feature.textinput.Resources2

import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.res.textResource
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle3

@Composable
fun BuyItNowFakeDoorModalScreen(
    showSmallImage: Boolean,
    modifier: Modifier = Modifier,
) {
    // verticalScroll comes before padding, so the spacingXs padding sits inside the scrolling
    // content and scrolls with it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(Spacing.spacingXs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(id = Resources2.Drawables.people_thumbs_up),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .then(showSmallImage) {
                    // requiredWidthIn overrides the incoming constraints, so on a 600dp-wide
                    // screen the image measures 400dp even though fillMaxWidth asked for 600. The
                    // padding that follows then shrinks the drawn image inside those 400dp.
                    requiredWidthIn(max = 400.dp)
                }
                .padding(start = Spacing.spacingXl, top = Spacing.spacingL, end = Spacing.spacingXl),
            contentScale = ContentScale.FillWidth,
        )

        Text(
            text = stringResource(id = Resources2.Strings.buyItNow_fakeDoorModalTitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = Spacing.spacingM),
            color = hzColors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.typographyTitle3,
        )
        // The resource text is wrapped as a SpannableString so its spans can be read through
        // Spanned and turned into Compose styles.
        Text(
            text = SpannableString(textResource(Resources2.Strings.buyItNow_fakeDoorModalSubText)).toAnnotatedString(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacingM, vertical = 0.dp),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyLarge,
        )
    }
}

// Applies the given modifier only when the condition holds.
private fun Modifier.then(
    condition: Boolean,
    block: Modifier.() -> Modifier,
): Modifier = if (condition) then(block(Modifier)) else this

// Only bold style spans are carried over to the annotated string.
private fun Spanned.toAnnotatedString() =
    buildAnnotatedString {
        // The full plain text is appended first, so span start and end offsets index into the same
        // characters.
        append(this@toAnnotatedString.toString())
        // Asking for Any returns every span type, and the when below drops anything that is not a
        // StyleSpan.
        getSpans(0, length, Any::class.java).forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)
            when (span) {
                is StyleSpan -> {
                    when (span.style) {
                        // Only a style exactly equal to BOLD matches, so a BOLD_ITALIC span is
                        // dropped rather than shown bold.
                        Typeface.BOLD -> {
                            addStyle(
                                style = SpanStyle(fontWeight = FontWeight.Bold),
                                start = start,
                                end = end,
                            )
                        }
                    }
                }
            }
        }
    }

@Preview(name = "Text with check mark item", showBackground = true)
@Composable
private fun Demo() {
    // The preview shows the uncapped, full-width image.
    BuyItNowFakeDoorModalScreen(showSmallImage = false)
}
