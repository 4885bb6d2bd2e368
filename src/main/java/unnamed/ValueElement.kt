/*
 * Pairs a name with a nullable value of any type.
 */
package unnamed

internal data class ValueElement(
    val name: String,
    val value: Any?,
)
