/*
 * Holds a suggested city and street, each nullable and defaulting to empty.
 */
package nl.brisabex.android.address

class AddressSuggestion(
    val city: String? = "",
    val street: String? = ""
)
