/*
 * Contract for computing a mouse-wheel scroll amount from a pointer event, a density and bounds
 * passed as a long.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.ui.input.pointer.PointerEvent;

public interface MouseWheelScrollProvider {
    long calculateMouseWheelScroll_8xgXZGE(@NonNull Density $this$calculateMouseWheelScroll, @NonNull PointerEvent scrollEvent, long bounds);
}
