/*
 * Groups an optional date, total and transaction list; every field may be null.
 */
package unnamed

import java.util.Date

data class DirectMonthData (
    val date: Date? = null,
    val totalValue: Long? = null,
    val days: List<Transaction>? = null
)
