/*
 * Marks a layout modifier node's owning layout node as having stale parent data.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LayoutNodeKt {
    public static final void invalidateParentData(@NotNull LayoutModifierNode layoutModifierNode) {
        FocusOwnerUtils.requireLayoutNode(layoutModifierNode).invalidateParentData$ui_release();
    }
}
