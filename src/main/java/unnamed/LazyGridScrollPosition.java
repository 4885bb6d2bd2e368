/*
 * Keeps a lazy grid's first visible item index and its scroll offset in observable int states,
 * together with a NearestRangeState that follows the index. Positions come either from an explicit
 * request or from each measure result. Both paths go through update, which rejects a negative
 * index and then writes the index, the range and the offset. After each measure the key of the
 * first visible item is remembered, so updateScrollPositionIfTheFirstItemWasMoved can move the
 * index when that item's position changes.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.MutableIntState;

@StabilityMarker(parameters = 0)
/* compiled from: LazyGridScrollPosition.kt */
public final class LazyGridScrollPosition {
    public static final int $stable = 8;
    private final MutableIntState indexState;
    private final NearestRangeState nearestRangeState;
    private final MutableIntState scrollOffsetState;
    /**
     * Key of the first item in the first visible line from the last measure; it is null when there
     * was no such item, or after requestPosition.
     */
    private Object lastKnownFirstItemKey;
    /**
     * Set to true at the first measure that has items, and never reset.
     */
    private boolean hadFirstNotEmptyLayout;

    public /* synthetic */ LazyGridScrollPosition(int index, int scrollOffset, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask replaces the matching argument with 0: bit 1 the index, bit 2 the
        // offset. For example, mask 1 with (5, 7) gives (0, 7).
        this((mask & 1) != 0 ? 0 : index, (mask & 2) != 0 ? 0 : scrollOffset);
    }

    public LazyGridScrollPosition(int index, int scrollOffset) {
        this.indexState = SnapshotIntStateKt.mutableIntStateOf(index);
        this.scrollOffsetState = SnapshotIntStateKt.mutableIntStateOf(scrollOffset);
        this.nearestRangeState = new NearestRangeState(index, 90, 200);
    }

    public LazyGridScrollPosition() {
        this(0, 0);
    }

    private final void setIndex(int index) {
        this.indexState.setIntValue(index);
    }

    public final int getIndex() {
        return this.indexState.getIntValue();
    }

    public final NearestRangeState getNearestRangeState() {
        return this.nearestRangeState;
    }

    private final void setScrollOffset(int scrollOffset) {
        this.scrollOffsetState.setIntValue(scrollOffset);
    }

    public final int getScrollOffset() {
        return this.scrollOffsetState.getIntValue();
    }

    public final void requestPosition(int index, int scrollOffset) {
        update(index, scrollOffset);
        // Clears the remembered key that updateScrollPositionIfTheFirstItemWasMoved passes to
        // findIndexByKey.
        this.lastKnownFirstItemKey = null;
    }

    private final void update(int index, int scrollOffset) {
        // The int is widened to float for the comparison; a negative index throws before any state
        // changes.
        boolean nonNegative = index >= 0.0f;
        if (!nonNegative) {
            String message = "Index should be non-negative (" + index + ")";
            throw new IllegalArgumentException(message.toString());
        }
        setIndex(index);
        this.nearestRangeState.update(index);
        setScrollOffset(scrollOffset);
    }

    public final void updateFromMeasureResult(LazyGridMeasureResult measureResult) {
        LazyGridMeasuredLine firstVisibleLine = measureResult.getFirstVisibleLine();
        LazyGridMeasuredItem[] items;
        LazyGridMeasuredItem firstOrNull = (firstVisibleLine == null || (items = firstVisibleLine.getItems()) == null) ? null : (LazyGridMeasuredItem) ArrayUtils.firstOrNull(items);
        this.lastKnownFirstItemKey = firstOrNull != null ? firstOrNull.getKey() : null;
        // Empty results are ignored until the first layout that has items. After that, an empty
        // result resets the position to index 0 with the reported offset.
        if (this.hadFirstNotEmptyLayout || measureResult.getTotalItemsCount() > 0) {
            this.hadFirstNotEmptyLayout = true;
            int scrollOffset = measureResult.getFirstVisibleLineScrollOffset();
            boolean nonNegative = scrollOffset >= 0.0f;
            if (!nonNegative) {
                String message = "scrollOffset should be non-negative (" + scrollOffset + ")";
                throw new IllegalStateException(message.toString());
            }
            LazyGridMeasuredLine firstVisibleLine2 = measureResult.getFirstVisibleLine();
            LazyGridMeasuredItem[] items2;
            LazyGridMeasuredItem firstItem;
            // The index falls back to 0 when there is no first visible line or that line has no
            // items.
            update((firstVisibleLine2 == null || (items2 = firstVisibleLine2.getItems()) == null || (firstItem = (LazyGridMeasuredItem) ArrayUtils.firstOrNull(items2)) == null) ? 0 : firstItem.getIndex(), scrollOffset);
        }
    }

    /**
     * Changes only the offset and leaves the index and the nearest range as they are; a negative
     * value throws IllegalStateException.
     */
    public final void updateScrollOffset(int scrollOffset) {
        boolean nonNegative = scrollOffset >= 0.0f;
        if (!nonNegative) {
            String message = "scrollOffset should be non-negative (" + scrollOffset + ")";
            throw new IllegalStateException(message.toString());
        }
        setScrollOffset(scrollOffset);
    }

    public final int updateScrollPositionIfTheFirstItemWasMoved(LazyGridLayoutState itemProvider, int initialScrollPosition) {
        int newPositionOfItem = ScrollPositionUtils.findIndexByKey(itemProvider, this.lastKnownFirstItemKey, initialScrollPosition);
        // The index and the nearest range are written only when the looked-up position differs.
        // The scroll offset is not touched, and the found position is returned either way.
        if (initialScrollPosition != newPositionOfItem) {
            setIndex(newPositionOfItem);
            this.nearestRangeState.update(initialScrollPosition);
        }
        return newPositionOfItem;
    }
}
