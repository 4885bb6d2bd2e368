package com.evtetec.android.feature.search.item.automotive

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import com.evtetec.android.core.designsystemtokens.R

/**
 * Automotive specific styling of the price: the text before the first space and from the last space onward
 * get the regular body typography.
 */
internal class PriceSpannable(private val context: Context) {
    fun getStyledText(priceText: String): SpannableString {
        val spannableString = SpannableString(priceText)
        val firstIndexSpace = priceText.indexOfFirst { it == ' ' }
        val lastIndexSpace = priceText.indexOfLast { it == ' ' }

        // Needs a space after index 0; with none (-1) or a leading space, no span is applied.
        if (firstIndexSpace > 0 && lastIndexSpace > 0) {
            // For "ab cd ef", first=2 and last=5, so "ab" and " ef" are styled. With one space,
            // the two spans cover the whole text.
            spannableString.setSpan(TextAppearanceSpan(context, R.style.typographyBodyRegular), 0, firstIndexSpace, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(TextAppearanceSpan(context, R.style.typographyBodyRegular), lastIndexSpace, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }
}
