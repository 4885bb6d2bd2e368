package unnamed

/**
 * A country the DSA form's dial-code picker offers: its country code, display name and dial code.
 */
data class DsaCountryOption(
    val id: String,
    val name: String,
    val dialCode: String,
)
