/*
 * Renders text with tappable regions in Compose in two ways. HzClickableText reads Android
 * Annotation spans keyed "link" and rebuilds the text as an AnnotatedString in which each link
 * carries a string annotation tagged with its index. A tap then maps to a listener at that index
 * in the array. HzSpannableClickableText parses HTML, and toAnnotatedString turns its URLSpans
 * into annotations tagged with ANNOTATION_TAG_URL, which a tap opens through the platform URI
 * handler.
 */
package com.evtetec.android.core.designsystem.compose

import android.text.Annotation
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.designsystem.compose.theme.HzColors
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import kotlin.text.toIntOrNull

/**
 * Tag under which toAnnotatedString stores URLs; the click lookup in HzSpannableClickableText must
 * use the same string.
 */
const val ANNOTATION_TAG_URL = "url"

@Composable
fun HzClickableText(
    text: CharSequence,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = hzColors.textPrimary,
    underline: Boolean = false,
    clickListeners: Array<() -> Unit>,
) {
    // wrap input text in SpannableString so we can use Annotations
    val spannedString = SpannableString(text)

    // Get the Annotation Spans
    val linkSpans = spannedString.getSpans(0, spannedString.length, Annotation::class.java)

    // Keep only the link annotations; nothing is shown unless every link value is an integer
    val links = linkSpans.filter { it.key == "link" }
    // A link annotation with a value such as "abc" makes the composable emit nothing at all; with
    // no link annotations, all() is true and the text still renders.
    if (!links.all { it.value.toIntOrNull() != null }) return

    val annotatedString = spannedString.buildLinkAnnotatedString(links, color, hzColors, underline)

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            val linkNumber = annotatedString.getLinkAnnotationTagAt(offset)
            linkNumber?.let {
                // The listener is picked by the link's position among the filtered annotations, so
                // an index beyond the array is ignored rather than throwing.
                clickListeners.getOrNull(linkNumber)?.invoke()
            }
        },
    )
}

@Preview(device = "id:pixel_2")
@Composable
fun HzClickableTextPreview() {
    // "Link," spans offsets 0 to 5; tapping offset 2 resolves tag "0" and runs the single
    // listener.
    val linkText = SpannableString("Link, some more text")
    linkText.setSpan(
        Annotation("link", "1"),
        0,
        5,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
    )
    HzClickableText(
        text = linkText,
        style = TypographyHolder.typography.typographyBodyRegular,
        clickListeners = arrayOf(
            {},
        ),
    )
}

@Composable
fun HzSpannableClickableText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = hzColors.textPrimary,
    urlSpanStyle: SpanStyle = SpanStyle(color = color, textDecoration = TextDecoration.Underline),
) {
    // Legacy mode turns anchor tags into URLSpan objects, which toAnnotatedString then converts
    // into clickable ranges.
    val formattedString = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    val annotatedString = formattedString.toAnnotatedString(color, urlSpanStyle)
    val uriHandler = LocalUriHandler.current

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            annotatedString.getStringAnnotations("url", offset, offset)
                .firstOrNull()?.let { annotation ->
                    uriHandler.openUri(annotation.item)
                }
        },
    )
}

private fun SpannableString.buildLinkAnnotatedString(
    links: List<Annotation>,
    color: Color,
    colors: HzColors,
    underline: Boolean,
): AnnotatedString =
    buildAnnotatedString {
        // toString drops the Android spans, so link ranges are reapplied below from the original
        // span positions.
        val clickText = this@buildLinkAnnotatedString.toString()

        append(clickText)
        addStyle(
            style = SpanStyle(
                color = color,
            ),
            0,
            this@buildLinkAnnotatedString.length,
        )

        // With two link annotations the tags become "0" and "1", so listener order follows the
        // order of the filtered spans.
        links.forEachIndexed { index, spanAnnotation ->
            val start = getSpanStart(spanAnnotation)
            val end = getSpanEnd(spanAnnotation)

            // This style is added after the base color, so it takes precedence over it on the link
            // range.
            addStyle(
                style = SpanStyle(
                    color = colors.signalActionDefault,
                ),
                start = start,
                end = end,
            )
            if (underline) {
                addStyle(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline,
                    ),
                    start = start,
                    end = end,
                )
            }
            // We'll save the position, so we can look up the click handler
            addStringAnnotation(
                tag = index.toString(),
                annotation = "link",
                start = start,
                end = end,
            )
        }
    }

/**
 * Takes annotations of any tag covering offset i; returns null when none exist or the first tag is
 * not numeric.
 */
private fun AnnotatedString.getLinkAnnotationTagAt(i: Int): Int? = this
    .getStringAnnotations(i, i)
    .firstOrNull()?.tag?.toIntOrNull()

/**
 * Converts a [Spanned] object to an [AnnotatedString].
 *
 * @param color The default color of the text.
 * @param urlSpanStyle The style of the text that's part of an url.
 * @return An [AnnotatedString] representing the text from the [Spanned] object.
 */
fun Spanned.toAnnotatedString(
    color: Color,
    urlSpanStyle: SpanStyle = SpanStyle(
        color = Color.Blue,
        textDecoration = TextDecoration.Underline,
    ),
): AnnotatedString = buildAnnotatedString {
    // The whole text gets the default color first, and URL styles are then layered over their
    // ranges.
    withStyle(style = SpanStyle(color = color)) { append(this@toAnnotatedString.toString()) }

    // Each URLSpan keeps its original offsets, which remain valid because the appended text is
    // identical to the source.
    getSpans(0, length, URLSpan::class.java).forEach {
        val start = this@toAnnotatedString.getSpanStart(it)
        val end = this@toAnnotatedString.getSpanEnd(it)

        addStyle(style = urlSpanStyle, start = start, end = end)
        addStringAnnotation(
            tag = ANNOTATION_TAG_URL,
            annotation = it.url,
            start = start,
            end = end,
        )
    }
}
