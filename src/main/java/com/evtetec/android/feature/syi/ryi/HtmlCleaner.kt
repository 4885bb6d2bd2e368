/*
 * Strips HTML markup by parsing the text with Html.fromHtml and returning the plain string; null
 * input gives null.
 */
package com.evtetec.android.feature.syi.ryi

import android.text.Html

import androidx.compose.runtime.internal.StabilityInferred

import com.evtetec.android.core.base.OpenForTesting

@StabilityInferred(parameters = 0)
@OpenForTesting
open class HtmlCleaner {

    /**
     * This three-argument fromHtml overload is deprecated.
     */
    @Suppress("DEPRECATION")
    open fun clean(text: String?): String? {
        if (text == null) return null

        return Html.fromHtml(text, null, null).toString()
    }
}
