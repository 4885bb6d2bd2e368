/*
 * Computes where a selection range, packed in a long, lands after another range of text is
 * deleted, shrinking, collapsing or shifting it depending on how the two overlap.
 */
package unnamed;

public final class TextRangeUpdater {
    public static final long updateRangeAfterDelete_pWDy79M(long range, long deletedRange) {
        int min = androidx.compose.ui.text.TextRange.getMin_impl(range);
        int max = androidx.compose.ui.text.TextRange.getMax_impl(range);

        if (androidx.compose.ui.text.TextRange.intersects_5zc_tL8(deletedRange, range)) {
            if (androidx.compose.ui.text.TextRange.contains_5zc_tL8(deletedRange, range)) {
                // The deletion covers the whole range, so it collapses to the deletion's start.
                max = min = androidx.compose.ui.text.TextRange.getMin_impl(deletedRange);
            } else if (androidx.compose.ui.text.TextRange.contains_5zc_tL8(range, deletedRange)) {
                max -= androidx.compose.ui.text.TextRange.getLength_impl(deletedRange);
            } else if (androidx.compose.ui.text.TextRange.contains_impl(deletedRange, min)) {
                // The deletion covers the range's start, e.g. range [5,10] minus [3,7] gives min 3
                // and max 10 - 4 = 6.
                min = androidx.compose.ui.text.TextRange.getMin_impl(deletedRange);
                max -= androidx.compose.ui.text.TextRange.getLength_impl(deletedRange);
            } else {
                max = androidx.compose.ui.text.TextRange.getMin_impl(deletedRange);
            }
        } else if (max > androidx.compose.ui.text.TextRange.getMin_impl(deletedRange)) {
            min -= androidx.compose.ui.text.TextRange.getLength_impl(deletedRange);
            max -= androidx.compose.ui.text.TextRange.getLength_impl(deletedRange);
        }

        return TextRangeKt.TextRange(min, max);
    }
}
