/*
 * Holds an id, date, Long total value, status and number, all nullable and null by default.
 */
package unnamed

import java.util.Date

data class ProMonthData(
    val id: String? = null,
    val date: Date? = null,
    val totalValue: Long? = null,
    val status: String? = null,
    val number: String? = null
) {
    override fun toString(): String {
        return "ProMonthData(id=$id, date=$date, totalValue=$totalValue, status=$status, number=$number)"
    }
}
