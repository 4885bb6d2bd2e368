/*
 * Builds its text once, at construction. It loads the detail string, replaces the "%s" marker with
 * the highlight phrase padded by spaces, and gives that span a background and a foreground colour.
 * If the detail string has no marker, setText is never called, so the view keeps any text it
 * already had.
 */
package com.evtetec.android.feature.syi.microtip

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.AppResources
import unnamed.AppResources2
import androidx.core.content.ContextCompat as ColorUtils

class MicroTipDetailTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val detailText = context.getString(AppResources.StringIds.syiMicroTipDetail)
        val highlighted = context.getString(AppResources.StringIds.syiMicroTipDetailHighlight)
        // The span covers the padding too; a highlight of "abc" becomes " abc ", which is 5
        // characters long.
        val replacement = " $highlighted$WHITESPACE"
        // This index is taken from the unreplaced string, and it stays valid because the text
        // before the first marker does not change.
        val markerIndex = detailText.indexOf(HIGHLIGHT_TEXT_MARKER)
        val attributedText = SpannableString(detailText.replace(HIGHLIGHT_TEXT_MARKER, replacement))
        if (markerIndex > -1) {
            // Both spans cover the first replacement only, from markerIndex to markerIndex plus
            // the replacement length.
            attributedText.setSpan(
                BackgroundColorSpan(ColorUtils.getColor(context, AppResources2.ChromeTab.textBrandInverse)),
                markerIndex,
                markerIndex + replacement.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            attributedText.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(context, AppResources.ColorRes.microtipTooltipHighlightTextColor)),
                markerIndex,
                markerIndex + replacement.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            setText(attributedText)
        }
    }

    companion object {
        const val HIGHLIGHT_TEXT_MARKER = "%s"
        const val WHITESPACE = ' '
    }
}
