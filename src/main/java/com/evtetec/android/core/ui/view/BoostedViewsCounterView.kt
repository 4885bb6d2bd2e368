/*
 * Shows a boosted views counter as "boosted/max" text, with a green leading part and an icon that
 * changes once the maximum is reached. show derives visibility, text and icon from one ViewState.
 * When either count is null the view is gone, its text is null and no icon is set.
 */
package com.evtetec.android.core.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import unnamed.AppResources2

class BoostedViewsCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private fun ViewState.toText(): CharSequence? = if (boostedViews != null && maxViews != null) {
        val text = "$boostedViews/$maxViews"

        // Colours nothing at 0, only the boosted number while it is below max, and the whole text
        // at or above max; e.g. 3/10 colours 1 char, 10/10 colours all 5.
        val boostedViewsCharCount = when {
            boostedViews == 0 -> 0
            boostedViews < maxViews -> boostedViews.toString().length
            else -> text.length
        }

        val colorPrimary = context.getColor(AppResources2.Color2.paletteGreen800)
        val colorSpan = ForegroundColorSpan(colorPrimary)

        val spinnableString = SpannableString(text)
        spinnableString.setSpan(
            colorSpan,
            0,
            boostedViewsCharCount,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spinnableString
    } else {
        null
    }

    @DrawableRes
    private fun ViewState.toIcon(): Int = if (boostedViews != null && maxViews != null) {
        if (boostedViews < maxViews) {
            AppResources2.Drawable2.ic_boosted_views
        } else {
            AppResources2.Drawable2.ic_boosted_views_complete
        }
    } else {
        // 0 means no drawable for setCompoundDrawablesWithIntrinsicBounds.
        0
    }

    init {
        // Gap between the icon and the text.
        val padding = resources.getDimension(AppResources2.Dimen.spacingXxxs)
        compoundDrawablePadding = padding.toInt()
    }

    fun show(viewState: ViewState) {
        visibility = if (viewState.isVisible) VISIBLE else GONE
        text = viewState.toText()
        setCompoundDrawablesWithIntrinsicBounds(viewState.toIcon(), 0, 0, 0)
    }

    data class ViewState(
        val boostedViews: Int?,
        val maxViews: Int?
    ) {

        val isVisible: Boolean = boostedViews != null && maxViews != null
    }
}
