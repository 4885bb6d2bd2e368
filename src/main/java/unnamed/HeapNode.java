/*
 * Lets a BinaryHeap element record the heap holding it and its index.
 */
package unnamed;

import androidx.annotation.Nullable;

@InlineOnly
public interface HeapNode {
    void setHeap(@Nullable BinaryHeap<?> heap);

    @Nullable
    BinaryHeap<?> getHeap();

    int getIndex();

    void setIndex(int index);
}
