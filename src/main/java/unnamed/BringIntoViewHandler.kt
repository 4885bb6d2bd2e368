/*
 * Declares one suspending call that brings content into view, taking an optional rect.
 */
package unnamed

@ExperimentalFeature
interface BringIntoViewHandler {

    suspend fun bringIntoView(rect: gyc? = null)
}
