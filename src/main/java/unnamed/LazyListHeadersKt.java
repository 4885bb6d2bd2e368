/*
 * Chooses and positions the sticky header of a lazy list, which is the last header whose index is
 * at or before the first visible item. It scans headerIndices, which must be in ascending order,
 * and then scans visibleItems for the offsets of the current and next headers. It then measures
 * the header through itemProvider, clamps its offset and writes it into visibleItems, which must
 * be non-empty and mutable.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLazyListHeaders.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyListHeaders.kt\nandroidx/compose/foundation/lazy/LazyListHeadersKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 ListUtils.kt\nandroidx/compose/ui/util/ListUtilsKt\n*L\n1#1,95:1\n1#2:96\n69#3,6:97\n*S KotlinDebug\n*F\n+ 1 LazyListHeaders.kt\nandroidx/compose/foundation/lazy/LazyListHeadersKt\n*L\n57#1:97,6\n*E\n"})
public final class LazyListHeadersKt {
    @Nullable
    public static final z98 findOrComposeLazyListHeader(
        @NotNull
        List<z98> visibleItems,
        @NotNull
        ba8 itemProvider,
        @NotNull
        List<Integer> headerIndices,
        int contentPaddingBefore,
        int layoutWidth,
        int layoutHeight) {
        // An empty visibleItems fails here with NoSuchElementException.
        int firstVisibleIndex = ((z98)CollectionsKt.first(visibleItems)).getIndex();
        int nextHeaderIndex = -1;
        int currentHeaderIndex = -1;
        int nextPosition = 0;
        int headerCount = headerIndices.size();
        // Find the last header at or before the first visible item, and the header after it
        for(int position = 0; true; ++position) {
            if(position >= headerCount) {
                break;
            }
            if(((Number)headerIndices.get(position)).intValue() > firstVisibleIndex) {
                break;
            }
            currentHeaderIndex = ((Number)headerIndices.get(position)).intValue();
            nextPosition = position + 1;
            // Example: headers [0, 5, 12] with first visible index 7 end the loop with current 5
            // and next 12; if the current header is the last one, next stays -1.
            nextHeaderIndex = (nextPosition < 0 || nextPosition > CollectionsKt.getLastIndex(headerIndices) ? -1 : ((Number)headerIndices.get(nextPosition)).intValue());
        }
        int itemCount = visibleItems.size();
        // Integer.MIN_VALUE marks an offset that was not found among the visible items.
        int headerOffset = 0x80000000;
        int headerListPosition = -1;
        int nextHeaderOffset = 0x80000000;
        for(int i = 0; i < itemCount; ++i) {
            z98 item = (z98)visibleItems.get(i);
            if(item.getIndex() == currentHeaderIndex) {
                headerOffset = item.getOffset();
                headerListPosition = i;
            }
            else if(item.getIndex() == nextHeaderIndex) {
                nextHeaderOffset = item.getOffset();
            }
        }
        // With no header at or before the first visible item there is nothing to pin, and
        // itemProvider is never called.
        if(currentHeaderIndex == -1) {
            return null;
        }
        z98 header = itemProvider.getAndMeasure(currentHeaderIndex);
        header.setNonScrollableItem(true);
        int offset = -contentPaddingBefore;
        if(headerOffset != 0x80000000) {
            // A visible header keeps its own offset unless it has scrolled above the padding edge:
            // padding 10 and offset -40 give -10.
            offset = Math.max(offset, headerOffset);
        }
        // The next header pushes the current one out of view
        if(nextHeaderOffset != 0x80000000) {
            // Example: offset -10, header size 50 and next header at 30 give min(-10, -20) = -20,
            // so the header slides up.
            offset = Math.min(offset, nextHeaderOffset - header.getSize());
        }
        header.position(offset, layoutWidth, layoutHeight);
        if(headerListPosition != -1) {
            // The pinned header replaces its own scrolled entry; when that entry is not visible,
            // the header is prepended instead.
            visibleItems.set(headerListPosition, header);
            return header;
        }
        visibleItems.add(0, header);
        return header;
    }
}
