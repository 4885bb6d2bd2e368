package nl.brisabex.android.chat.payment.view

sealed class ViewState(val amount: Amount, val title: String, val explanation: String) {

    sealed class Amount {

        companion object {

            /**
             * Factory method to create Amount instance based on Long value of cents. String representation
             * will be created based on this value.
             */
            fun fromCents(cents: Long): Amount = CentsBased(cents = cents)

            /**
             * Factory method to create Amount instance based on a String input. The cent amount will try to be
             * deduced from this string. A NumberFormatException is thrown if this is not possible.
             */
            fun fromText(text: String): Amount = TextBased(text = text)
        }

        abstract val cents: Long
        abstract val text: String

        class CentsBased(override val cents: Long) : Amount() {
            // not localised: always a comma separated value
            override val text: String = convertAmount(cents)

            /**
             * For non-negative cents the remainder is zero-padded to two digits, so 1234 gives
             * "12,34" and 5 gives "0,05".
             */
            private fun convertAmount(amount: Long): String {
                val main = amount.div(100)
                val endbit = amount.rem(100).toString().padStart(2, '0')
                return "$main,$endbit"
            }
        }

        class TextBased(override val text: String) : Amount() {
            /**
             * Parsed at construction, so fromText throws at once on bad input.
             */
            override val cents: Long = convertAmount(text)

            /**
             * The first piece (0 when empty) becomes whole units times 100, and the second piece is
             * right-padded, so pieces "12" and "5" give 1200 + 50 = 1250. Empty input yields 0,
             * and a non-numeric piece throws NumberFormatException.
             */
            private fun convertAmount(input: String): Long {
                val parts = input.split(*SEPARATORS)
                val main = (parts.firstOrNull()?.ifEmpty { null } ?: "0").toLong().times(100)
                val end = parts.getOrNull(1)?.padEnd(2, '0') ?: "0"
                return main.plus(end.toLong())
            }
        }
    }

    class ReadOnly(
        amount: Amount,
        title: String,
        explanation: String,
    ) : ViewState(amount, title, explanation)

    class Editable(
        amount: Amount,
        title: String,
        explanation: String,
        val errorText: String? = null
    ) : ViewState(amount, title, explanation) {
        /**
         * An empty errorText counts as no error.
         */
        val hasError: Boolean
            get() = !errorText.isNullOrEmpty()
    }
}
