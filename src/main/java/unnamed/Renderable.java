package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A node that draws into a draw scope.
 */
public interface Renderable extends ModifierNode {
    /**
     * Draws into the given scope.
     *
     * @param contentDrawScope The surrounding draw scope
     */
    void draw(@NotNull ContentDrawScope contentDrawScope);

    /**
     * Called when the measure result changes; does nothing by default.
     */
    default void onMeasureResultChanged() {
    }
}
