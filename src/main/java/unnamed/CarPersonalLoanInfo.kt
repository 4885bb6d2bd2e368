package unnamed

import java.io.Serializable

/**
 * The personal-loan example shown for a car ad: a table given row by row (the first row holds the
 * headings) and a disclaimer under it.
 */
data class CarPersonalLoanInfo(
    val rows: List<List<String>> = emptyList(),
    val disclaimer: String? = null,
) : Serializable
