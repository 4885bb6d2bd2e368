/*
 * Item decoration that spaces a grid of columnCount columns. Outer edges get the full offsetPx and
 * inner edges get half, so the halves of two neighbouring items add up to the full gap.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class GridSpacingItemDecoration extends RecyclerView.n {
    public static final int $stable = 0;

    private final int columnCount;
    private final int offsetPx;

    public GridSpacingItemDecoration(int columnCount, int offsetPx) {
        this.columnCount = columnCount;
        this.offsetPx = offsetPx;
    }

    private final int getBottomOffset() {
        return this.offsetPx / 2;
    }

    /**
     * Items at column index 0 get the full left offset. With columnCount 0 the modulo throws
     * ArithmeticException.
     */
    private final int getLeftOffset(int i) {
        return i % this.columnCount == 0 ? this.offsetPx : this.offsetPx / 2;
    }

    private final int getRightOffset(int i) {
        // the last item of each row gets the full offset on the right
        return (i + 1) % this.columnCount == 0 ? this.offsetPx : this.offsetPx / 2;
    }

    /**
     * Only the first row, positions below columnCount, gets the full top offset; the bottom offset
     * is always half.
     */
    private final int getTopOffset(int i) {
        return i < this.columnCount ? this.offsetPx : this.offsetPx / 2;
    }

    /**
     * Example with columnCount 3 and offsetPx 10: position 0 gets top 10, left 10, right 5;
     * position 2 gets left 5, right 10; position 4 gets top 5, left 5, right 5. Bottom is 5 for
     * all of them. Odd offsets round down, so 7 gives halves of 3.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.b0 state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int indexOfChild = parent.getChildAdapterPosition(view);
        outRect.top = getTopOffset(indexOfChild);
        outRect.bottom = getBottomOffset();
        outRect.left = getLeftOffset(indexOfChild);
        outRect.right = getRightOffset(indexOfChild);
    }
}
