/*
 * Pairs an expiry month and year; its constants mark an empty date with zeros and an invalid one
 * with minus ones.
 */
package unnamed

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class ExpiryDate(
    val expiryMonth: Int,
    val expiryYear: Int,
) {
    companion object {
        @JvmField
        val EMPTY_DATE = ExpiryDate(0, 0)

        @JvmField
        val INVALID_DATE = ExpiryDate(-1, -1)
    }
}
