/*
 * Holds a list of string values, empty by default.
 */
package nl.brisabex.android.activity.vip.cars.mapper

data class MultiValueAttribute(
    val values: List<String> = emptyList()
)
