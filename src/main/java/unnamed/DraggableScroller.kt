/*
 * Contract for scroll targets that run a suspending drag session or apply raw deltas directly.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

interface DraggableScroller {
    suspend fun drag(
        dragPriority: MutatePriority = MutatePriority.Default,
        block: suspend DragScope.() -> Unit
    )

    fun dispatchRawDelta(delta: Float)
}
