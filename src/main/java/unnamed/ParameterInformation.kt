package unnamed

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Value is Any?, so equality depends on the value's own equals.
 */
@ImmutableValue
@StabilityInferred(parameters = 0)
data class ParameterInformation(
    val name: String,
    val value: Any?,
    /**
     * Whether the value comes from the parameter's default.
     */
    val fromDefault: Boolean,
    /**
     * Whether the parameter is static.
     */
    val static: Boolean,
    /**
     * Whether the parameter is compared.
     */
    val compared: Boolean,
    /**
     * The name of the inline class if the type of the parameter is an inline class.
     */
    val inlineClass: String?,
    /**
     * Is the value considered stable
     */
    val stable: Boolean,
)
