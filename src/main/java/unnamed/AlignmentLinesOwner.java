/*
 * Declares a Measurable that also owns AlignmentLines and sits in a tree of such owners. It can
 * reach its parent owner, which may be null, and visit each child owner through a callback. It
 * also exposes its inner coordinator, its computed alignment line values, its placement state, and
 * requests for layout and measure.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AlignmentLinesOwner extends Measurable {
    @NotNull
    AlignmentLines getAlignmentLines();

    @Nullable
    AlignmentLinesOwner getParentAlignmentLinesOwner();

    void forEachChildAlignmentLinesOwner(
            @NotNull Function1<? super AlignmentLinesOwner, Unit> block);

    /**
     * Each AlignmentLine maps to the integer position this owner computes for it.
     */
    @NotNull
    Map<AlignmentLine, Integer> calculateAlignmentLines();

    @NotNull
    NodeCoordinator getInnerCoordinator();

    void layoutChildren();

    boolean isPlaced();

    void requestLayout();

    void requestMeasure();
}
