/*
 * Holds one optional date together with an optional list of month entries.
 */
package unnamed

import java.util.Date

data class YearData<MonthData>(
    val date: Date? = null,
    val months: List<MonthData>? = null
)
