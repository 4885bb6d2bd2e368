/*
 * Composable-annotated contract for moving something by an X and optional Y amount.
 */
package unnamed

@ComposableAnnotation2
interface Draggable2 {
    fun dragTo(amountX: Float, amountY: Float = 0f)
}
