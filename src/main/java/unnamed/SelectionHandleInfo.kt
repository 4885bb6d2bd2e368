package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.ui.geometry.Offset

/**
 * Used to represent the necessary information needed to draw selection handle
 *
 * @param handle: What kind of cursor handle should be drawn (left, right, cursor)
 * @param position: Where the handle should be drawn within the global Compose drawing space
 * @param anchor: Where the positioned handle should sit in relation to it's anchor point
 * @param visible: If this handle should be drawn/rendered
 */
internal data class SelectionHandleInfo(
    val handle: Handle,
    val position: Offset,
    val anchor: SelectionHandleAnchor,
    val visible: Boolean
)
