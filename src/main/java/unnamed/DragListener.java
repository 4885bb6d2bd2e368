/*
 * Receives the stages of a drag operation: only onDrop must be implemented, while every other
 * stage has a default that does nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface DragListener {
    default void onChanged(@NonNull DragEventHolder dragEvent) {
    }

    /**
     * The one abstract stage, reporting its outcome as a boolean.
     */
    boolean onDrop(@NonNull DragEventHolder dragEvent);

    default void onEnded(@NonNull DragEventHolder dragEvent) {
    }

    default void onEntered(@NonNull DragEventHolder dragEvent) {
    }

    default void onExited(@NonNull DragEventHolder dragEvent) {
    }

    default void onMoved(@NonNull DragEventHolder dragEvent) {
    }

    default void onStarted(@NonNull DragEventHolder dragEvent) {
    }
}
