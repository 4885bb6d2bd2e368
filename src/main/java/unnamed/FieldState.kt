/*
 * Pairs a form field's current value with its validation result.
 */
package unnamed

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class FieldState<T>(
    val value: T,
    val validation: FieldValidation,
)
