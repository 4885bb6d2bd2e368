/*
 * Works out where an alignment line falls in a layout node's coordinate space, in one static
 * method. It first uses a value the node already reports in its measure result. Otherwise it asks
 * the child for the line and re-places the node so the child's position is current. It then adds
 * the child's offset along the line's axis to the child's value. A null child throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffset;

public final class AlignmentLineCalculator {
    public static final int calculateAlignmentAndPlaceChildAsNeeded(androidx.compose.ui.node.g node, AlignmentLine alignmentLine) {
        androidx.compose.ui.node.g child = node.getChild();
        if (child != null) {
            int i = Integer.MIN_VALUE;
            // A key that is present but maps to null gives Integer.MIN_VALUE, the same marker used
            // when the line is absent.
            if (node.getMeasureResult$ui_release().getAlignmentLines().containsKey(alignmentLine)) {
                Integer num2 = (Integer) node.getMeasureResult$ui_release().getAlignmentLines().get(alignmentLine);
                return (num2 != null ? num2 : Integer.valueOf(Integer.MIN_VALUE)).intValue();
            }
            int calculateAlignmentLine = child.get(alignmentLine);
            if (calculateAlignmentLine == Integer.MIN_VALUE) {
                return Integer.MIN_VALUE;
            }
            // The two flags are set just before replace and cleared just after, so they only hold
            // during this placement pass.
            child.setShallowPlacing$ui_release(true);
            node.setPlacingForAlignment$ui_release(true);
            node.replace$ui_release();
            child.setShallowPlacing$ui_release(false);
            node.setPlacingForAlignment$ui_release(false);
            // A horizontal line is offset along y: a child at y=10 with its line at 30 gives 40.
            // Any other line uses x.
            if (alignmentLine instanceof HorizontalAlignmentLine) {
                i = IntOffset.getY_impl(child.getPosition_nOcc_ac());
            } else {
                i = IntOffset.getX_impl(child.getPosition_nOcc_ac());
            }
            return i + calculateAlignmentLine;
        } else {
            throw new IllegalStateException(("Child of " + node + " cannot be null when calculating alignment line").toString());
        }
    }
}
