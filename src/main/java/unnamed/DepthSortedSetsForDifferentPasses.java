/*
 * Queues layout nodes in two depth-sorted sets, one for the lookahead pass and one for the main
 * pass, and gives the lookahead set priority. A node already queued for lookahead is not added to
 * the main set. pop and popEach drain the lookahead set before the main one. Both sets use the
 * ordering direction passed to the constructor.
 */
package unnamed;

import androidx.compose.ui.node.DepthSortedSet;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Unit;

@SourceDebugInfo({"SMAP\nDepthSortedSet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DepthSortedSet.kt\nandroidx/compose/ui/node/DepthSortedSetsForDifferentPasses\n+ 2 DepthSortedSet.kt\nandroidx/compose/ui/node/DepthSortedSet\n*L\n1#1,184:1\n96#2:185\n96#2:186\n*S KotlinDebug\n*F\n+ 1 DepthSortedSet.kt\nandroidx/compose/ui/node/DepthSortedSetsForDifferentPasses\n*L\n160#1:185\n172#1:186\n*E\n"})
@StabilityInferred(parameters = 0)
public final class DepthSortedSetsForDifferentPasses {
    public static final int $stable = 8;

    @NonNull
    public final DepthSortedSet lookaheadSet;

    @NonNull
    public final DepthSortedSet set;

    public DepthSortedSetsForDifferentPasses(boolean isLookingDown) {
        this.lookaheadSet = new DepthSortedSet(isLookingDown);
        this.set = new DepthSortedSet(isLookingDown);
    }

    // A main-pass add is skipped while the node waits in the lookahead set, but a lookahead add
    // does not take the node out of the main set.
    public final void add(@NonNull LayoutNode node, boolean lookahead) {
        if (lookahead) {
            this.lookaheadSet.add(node);
        } else if (!this.lookaheadSet.contains(node)) {
            this.set.add(node);
        }
    }

    public final boolean contains(@NonNull LayoutNode node) {
        return this.lookaheadSet.contains(node) || this.set.contains(node);
    }

    // With lookahead true only the lookahead set is checked; otherwise the node counts if it is in
    // either set.
    public final boolean contains(@NonNull LayoutNode node, boolean lookahead) {
        boolean contains = this.lookaheadSet.contains(node);
        return lookahead ? contains : contains || this.set.contains(node);
    }

    public final boolean isEmpty() {
        return this.set.isEmpty() && this.lookaheadSet.isEmpty();
    }

    public final boolean isEmpty(boolean lookahead) {
        DepthSortedSet depthSortedSet;
        if (lookahead) {
            depthSortedSet = this.lookaheadSet;
        } else {
            depthSortedSet = this.set;
        }
        return depthSortedSet.isEmpty();
    }

    public final boolean isNotEmpty() {
        return !isEmpty();
    }

    @NonNull
    public final LayoutNode pop() {
        if (!this.lookaheadSet.isEmpty()) {
            return this.lookaheadSet.pop();
        }
        return this.set.pop();
    }

    // Loops until both sets are empty, passing each node and whether it came from the lookahead
    // set; nodes the block adds during the loop are drained as well.
    public final void popEach(@NonNull Function2<? super LayoutNode, ? super Boolean, Unit> block) {
        while (isNotEmpty()) {
            boolean z = !this.lookaheadSet.isEmpty();
            block.invoke((z ? this.lookaheadSet : this.set).pop(), z);
        }
    }

    // The lookahead removal runs first and is stored so that short-circuiting the || cannot skip
    // removing the node from the main set.
    public final boolean remove(@NonNull LayoutNode node) {
        boolean removed = this.lookaheadSet.remove(node);
        return this.set.remove(node) || removed;
    }

    public final boolean remove(@NonNull LayoutNode node, boolean lookahead) {
        return lookahead ? this.lookaheadSet.remove(node) : this.set.remove(node);
    }
}
