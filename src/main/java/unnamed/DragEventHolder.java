package unnamed;

import android.view.DragEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Holder class for a [DragEvent].
 *
 * @property dragEvent the drag event to hold on to.
 */
public final class DragEventHolder {
    @NotNull
    private final DragEvent dragEvent;

    /**
     * Holder class for a [DragEvent].
     *
     * @property dragEvent the drag event to hold on to.
     */
    public DragEventHolder(@NotNull DragEvent dragEvent) {
        this.dragEvent = dragEvent;
    }

    /**
     * Returns the same event instance given to the constructor; no copy is made here.
     */
    @NotNull
    public final DragEvent getDragEvent$ui_release() {
        return dragEvent;
    }
}
