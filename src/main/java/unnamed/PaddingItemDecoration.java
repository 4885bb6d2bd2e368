/*
 * A RecyclerView item decoration that replaces chosen edges of each item's offsets with fixed
 * values. A side left null keeps the offset the base class wrote, so a caller can set only left
 * and right and leave the vertical spacing alone.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@StabilityInferred(parameters = 1)
public final class PaddingItemDecoration extends RecyclerView.ItemDecoration {
    public static final int $stable = 0;

    @Nullable
    private final Integer bottom;

    @Nullable
    private final Integer left;

    @Nullable
    private final Integer right;

    @Nullable
    private final Integer top;

    public PaddingItemDecoration() {
        this((Integer) null, (Integer) null, (Integer) null, (Integer) null, 15, (DefaultConstructorMarker) null);
    }

    /**
     * Default-argument bridge: each set bit in mask replaces the matching argument with null,
     * where bit 1 is left, 2 is right, 4 is top and 8 is bottom. The no-argument constructor
     * passes 15, so all four sides end up null.
     */
    public PaddingItemDecoration(Integer left, Integer right, Integer top, Integer bottom, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : left, (mask & 2) != 0 ? null : right, (mask & 4) != 0 ? null : top, (mask & 8) != 0 ? null : bottom);
    }

    public PaddingItemDecoration(@Nullable Integer left, @Nullable Integer right, @Nullable Integer top, @Nullable Integer bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base call fills outRect first (zeros for a plain ItemDecoration), so any unset side
        // keeps that value.
        super.getItemOffsets(outRect, view, parent, state);
        Integer left = this.left;
        // Example: left 16 and right null give outRect.left = 16 and leave outRect.right as the
        // base call wrote it.
        outRect.left = left != null ? left.intValue() : outRect.left;
        Integer right = this.right;
        outRect.right = right != null ? right.intValue() : outRect.right;
        // The top offset only applies to the first item.
        if (parent.getChildAdapterPosition(view) == 0) {
            Integer top = this.top;
            outRect.top = top != null ? top.intValue() : outRect.top;
        }
        Integer bottom = this.bottom;
        outRect.bottom = bottom != null ? bottom.intValue() : outRect.bottom;
    }
}
