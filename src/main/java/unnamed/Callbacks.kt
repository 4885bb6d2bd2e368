/*
 * Holds an optional close callback that receives the closed item's identifier.
 */
package unnamed

data class Callbacks<T>(
    val onClose: ((id: T) -> Unit)? = null
)
