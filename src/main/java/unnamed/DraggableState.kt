package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset

/**
 * State of a draggable element. Drags are performed through the [drag] suspend function.
 */
@ComposableAnnotation2
interface DraggableState {
    /**
     * Call this function to take control over drag logic.
     *
     * @param dragPriority of the drag operation
     * @param block to perform drag in
     */
    suspend fun drag(
        dragPriority: MutatePriority = MutatePriority.Default,
        block: suspend DragScope.() -> Unit
    )

    /**
     * Dispatch drag delta in pixels.
     *
     * @param delta position change of the drag
     */
    public fun dispatchRawDelta(delta: Offset)
}
