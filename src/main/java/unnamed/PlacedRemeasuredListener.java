package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Layout callbacks for a modifier node; both default to doing nothing.
 */
public interface PlacedRemeasuredListener extends ModifierNode {
    default void onPlaced(@NotNull LayoutCoordinates coordinates) {}

    /**
     * Default ignores the new size, so implementers override only what they need.
     */
    default void onRemeasured_ozmzZPI(long size) {}
}
