package unnamed;

/**
 * A node records the heap holding it and its index there.
 */
@InlineOnly
public interface HeapNode {
    void setHeap(@CanBeNull BinaryHeap<?> heap);

    @CanBeNull
    BinaryHeap<?> getHeap();

    int getIndex();

    void setIndex(int index);
}
