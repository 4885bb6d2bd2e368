package unnamed

/**
 * The dial-code picker of the DSA form: the selected country code and the items to choose from.
 */
data class DialCodesModel(
    val selectedCountryCode: String,
    val dialCodeItems: List<DialCodeItemModel>,
)
