/*
 * Declares focus operations: moving focus in a direction and clearing it.
 */
package unnamed

interface FocusController {
    fun moveFocus(focusDirection: FocusDirection): Boolean

    fun clearFocus(
        force: Boolean = false
    )
}
