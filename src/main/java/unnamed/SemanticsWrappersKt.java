/*
 * Both static methods have empty bodies, so a call returns at once without reading the layout
 * node.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import org.jetbrains.annotations.NotNull;

public final class SemanticsWrappersKt {
    public static final void findOneLayerOfSemanticsWrappersSortedByBounds(@NotNull LayoutNode layoutNode) {
    }

    private static final void findOneLayerOfSemanticsWrappersSortedByBounds$shimToPreserveFilenameAPI() {
    }
}
