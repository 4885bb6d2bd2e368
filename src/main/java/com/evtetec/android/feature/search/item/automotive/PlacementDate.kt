/*
 * Pairs a SourceType with the Date used for sorting a placement.
 */
package com.evtetec.android.feature.search.item.automotive

import com.evtetec.android.core.datamodel.SourceType
import java.util.Date

data class PlacementDate(
    val sourceType: SourceType,
    val sortDate: Date,
)
