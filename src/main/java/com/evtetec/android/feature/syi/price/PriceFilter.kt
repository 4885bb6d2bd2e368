package com.evtetec.android.feature.syi.price

import android.text.InputFilter
import android.text.Spanned
import com.evtetec.android.core.utils.PriceUtils

internal class PriceFilter : InputFilter {
    /**
     * Returning "" drops the typed text whenever eurosToCents returns -1 for the old text plus the
     * new text.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence =
        when (PriceUtils.eurosToCents("" + dest + source)) {
            -1 -> ""
            else -> "$source"
        }
}
