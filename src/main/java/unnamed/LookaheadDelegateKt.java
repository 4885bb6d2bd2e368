/*
 * Walks up the layout tree from a delegate's node to the outermost lookahead root and returns that
 * node's lookahead delegate.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadDelegate;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class LookaheadDelegateKt {
    @NonNull
    public static final LookaheadDelegate getRootLookaheadDelegate(@NonNull LookaheadDelegate lookaheadDelegate) {
        LayoutNode node = (LayoutNode) lookaheadDelegate.getLayoutNode();
        // Climb while the parent still belongs to a lookahead scope; virtual roots are stepped through one level at a time
        while ((node.getParent$ui_release() != null ? node.getParent$ui_release().getLookaheadRoot$ui_release() : null) != null) {
            LayoutNode lookaheadRoot = node.getParent$ui_release() != null ? node.getParent$ui_release().getLookaheadRoot$ui_release() : null;
            Intrinsics.checkNotNull(lookaheadRoot);
            // A virtual root moves the walk only to the direct parent, so a real lookahead root
            // further up can still be reached later.
            if (lookaheadRoot.isVirtualLookaheadRoot$ui_release()) {
                node = node.getParent$ui_release();
                Intrinsics.checkNotNull(node);
                continue;
            }
            // Otherwise the walk jumps straight to the parent's lookahead root, skipping the nodes
            // in between.
            LayoutNode parent = node.getParent$ui_release();
            Intrinsics.checkNotNull(parent);
            node = parent.getLookaheadRoot$ui_release();
            Intrinsics.checkNotNull(node);
        }

        // The loop stops when the node has no parent or its parent has no lookahead root. The
        // check throws if that node has no lookahead delegate.
        LookaheadDelegate rootDelegate = node.getOuterCoordinator$ui_release().getLookaheadDelegate();
        Intrinsics.checkNotNull(rootDelegate);
        return rootDelegate;
    }
}
