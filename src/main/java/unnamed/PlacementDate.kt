/*
 * Pairs a source type with the date used for sorting.
 */
package unnamed

import com.evtetec.android.core.datamodel.SourceType
import java.util.Date

data class PlacementDate(
    val sourceType: SourceType,
    val sortDate: Date,
)
