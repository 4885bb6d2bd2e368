/*
 * Immutable result of a layout pass: the total size along the main and cross axes, plus the
 * ItemVector of laid-out LayoutItem entries.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class MainAxisLayoutInfo {
    /**
     * Copies the ItemVector stability value, because this class's stability depends on the items
     * vector it holds.
     */
    public static final int $stable = ItemVector.$stable;
    private final int crossAxisTotalSize;
    private final int mainAxisTotalSize;

    @NonNull
    private final ItemVector<LayoutItem> items;

    /**
     * The constructor takes the main-axis size before the cross-axis size, which is the reverse of
     * the field order, so callers must pass them in this order.
     */
    public MainAxisLayoutInfo(int mainAxisTotalSize, int crossAxisTotalSize, @NonNull ItemVector<LayoutItem> items) {
        this.mainAxisTotalSize = mainAxisTotalSize;
        this.crossAxisTotalSize = crossAxisTotalSize;
        this.items = items;
    }

    public final int getCrossAxisTotalSize() {
        return this.crossAxisTotalSize;
    }

    @NonNull
    public final ItemVector<LayoutItem> getItems() {
        return this.items;
    }

    public final int getMainAxisTotalSize() {
        return this.mainAxisTotalSize;
    }
}
