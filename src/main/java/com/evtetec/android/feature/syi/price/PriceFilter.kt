package com.evtetec.android.feature.syi.price

import android.text.InputFilter
import android.text.Spanned
import com.evtetec.android.core.utils.PriceUtils

internal class PriceFilter : InputFilter {
    /**
     * Returning "" drops the typed text whenever eurosToCents returns -1 for the text as it would
     * read after the edit.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence =
        when (PriceUtils.eurosToCents((dest ?: "").replaceRange(dstart, dend, source?.subSequence(start, end) ?: "").toString())) {
            -1 -> ""
            else -> "$source"
        }
}
