package unnamed

import androidx.annotation.RestrictTo

/**
 * Data class to hold configuration details for installments.
 *
 * @param installmentOptions Map of keys to [InstallmentOptionEntry]
 * @param showInstallmentAmount Boolean to check if we need to show installment amount
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public data class SessionInstallmentConfiguration(
    val installmentOptions: Map<String, InstallmentOptionEntry>?,
    val showInstallmentAmount: Boolean?,
)
