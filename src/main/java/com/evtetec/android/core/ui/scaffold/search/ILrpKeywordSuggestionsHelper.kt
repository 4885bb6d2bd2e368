/*
 * Contract for keyword suggestions: it returns a Cursor of matches for a typed prefix and handles
 * a picked suggestion inside an activity.
 */
package com.evtetec.android.core.ui.scaffold.search

import android.app.Activity
import android.database.Cursor

interface ILrpKeywordSuggestionsHelper {
    fun onSuggestionSelected(
        activity: Activity,
        id: Int,
        flag: Int,
        keyword: String,
        action: String?,
    )

    fun getLrpKeywordSuggestionsCursor(prefix: String): Cursor?
}
