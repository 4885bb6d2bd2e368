/*
 * Classifies an entered amount; only ABSENT and TOO_HIGH count as invalid.
 */
package nl.brisabex.android.chat.payment

enum class AmountValidationResult {
    VALID, ABSENT, TOO_HIGH, UNDEFINED;

    fun isInvalid(): Boolean = when(this) {
        ABSENT, TOO_HIGH -> true
        VALID, UNDEFINED -> false
    }
}
