/*
 * Walks down a modifier node's child chain for the first node whose kind bits meet type, stopping
 * at any node with match bits; the public method only forwards to the private one.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class NodeTraversalKt {
    public static final Modifier.Node _access$nextUntil_hw7D004(ModifierNode modifierNode, int type, int match) {
        return nextUntil_hw7D004(modifierNode, type, match);
    }

    // First child node of the given kind, or null if a node of the stop kind comes before it
    private static final Modifier.Node nextUntil_hw7D004(ModifierNode modifierNode, int type, int match) {
        Modifier.Node childNode = modifierNode.getNode().getChild$ui_release();
        if (childNode == null) {
            return null;
        }
        // Exits early when the first child's aggregate kind set has no type bit, which skips the
        // walk.
        if ((childNode.getAggregateChildKindSet$ui_release() & type) == 0) {
            return null;
        }
        Modifier.Node node;
        for (node = childNode; node != null; node = node.getChild$ui_release()) {
            int kindSet = node.getKindSet$ui_release();
            // This is checked before type, so a node carrying both bits yields null.
            if ((kindSet & match) != 0) {
                return null;
            }
            if ((kindSet & type) != 0) {
                return node;
            }
        }
        return null;
    }
}
