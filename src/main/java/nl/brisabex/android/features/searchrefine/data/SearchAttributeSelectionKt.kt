/*
 * Extension functions turn search attribute values into SearchItemAttributeSelection rows, setting
 * displayCount from the formatter's thousands-formatted count.
 */
@file:JvmName("SearchAttributeSelectionKt")

package nl.brisabex.android.features.searchrefine.data

import com.evtetec.android.core.utils.formatter.NumberFormatter
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeValue
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection

fun SearchAttributeValue.toSearchItemAttributeSelection(numberFormatter: NumberFormatter) =
    SearchItemAttributeSelection(
        id,
        name,
        count,
        displayCount = numberFormatter.getFormattedThousands(count),
    )

/**
 * Maps each value in order, and returns null rather than an empty list when the attribute's values
 * are null.
 */
fun SearchAttribute.toSearchItemAttributeSelectionList(numberFormatter: NumberFormatter): List<SearchItemAttributeSelection>? =
    values?.map { it.toSearchItemAttributeSelection(numberFormatter) }
