/*
 * Output data pairing a validity flag with an optional payment method type.
 */
package unnamed

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class AwaitOutputData(
    override val isValid: Boolean,
    val paymentMethodType: String?,
) : a9b
