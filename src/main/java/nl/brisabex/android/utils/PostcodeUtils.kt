package nl.brisabex.android.utils

import nl.brisabex.android.datamodel.TenantConstants

object PostcodeUtils {

    /**
     * Both validators are built once, when the object is first used.
     */
    private val syiPostcodeValidator: (CharSequence?) -> Boolean = TenantConstants.POSTCODE_FOR_SYI_REGULAR_EXPRESSION.toValidator()

    private val searchPostcodeValidator: (CharSequence?) -> Boolean = TenantConstants.POSTCODE_FOR_SEARCH_REGULAR_EXPRESSION.toValidator()

    /**
     * We convert our regex to a validator, but then we don't have access to pattern anymore
     * Create a regex that can be used to extract a Postcode
     */
    private val postcodeExtractRegex = TenantConstants.POSTCODE_FOR_SEARCH_REGULAR_EXPRESSION
        .removeEndAnchor()
        .toRegex()

    @JvmStatic
    fun extractPostcode(text: String?): String? {
        text ?: return null
        // Only plain spaces are removed here; tabs and newlines stay, unlike in prepareForStoring.
        // Because the end anchor is dropped, the first match is returned even when text follows
        // it.
        val withoutWhiteSpace = text.replace(" ", "")
        return postcodeExtractRegex.find(withoutWhiteSpace)?.value
    }

    @JvmStatic
    fun isValidForSearch(postcode: String?): Boolean {
        return searchPostcodeValidator.invoke(postcode)
    }

    @JvmStatic
    fun isValidForShipping(postcode: String?): Boolean {
        // Shipping uses the same rules as SYI.
        return isValidForSyi(postcode)
    }

    @JvmStatic
    fun isValidForSyi(postcode: String?): Boolean {
        return syiPostcodeValidator.invoke(postcode)
    }

    @JvmStatic
    fun prepareForStoring(postcode: String?) = postcode?.replace(Regex("""\s+"""), "") // remove all whitespace

    // Drops a trailing "$" so the pattern can also match at the start of a longer text
    private fun String.removeEndAnchor(): String =
        if (endsWith("$")) substring(0, length - 1) else this
}
