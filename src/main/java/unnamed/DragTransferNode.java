/*
 * Extends a modifier node and drag listener with a check on whether a drag event is accepted, and
 * a drag call that takes a payload, a packed long position and a decoration-drawing function.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;

public interface DragTransferNode extends ModifierNode, DragListener {
   boolean acceptDragAndDropTransfer(@NonNull DragEventHolder dragEvent);

   void drag_12SF9DM(@NonNull DragPayload dragPayload, long dropPosition, @NonNull UnaryFunction2<? super DragDecorationScope, Unit> drawDragDecoration);
}
