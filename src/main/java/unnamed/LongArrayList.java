/*
 * Append-only buffer of primitive longs whose capacity is fixed at construction, while the
 * superclass tracks the write position; toArray passes the backing array and a fresh array of
 * size() length to a superclass helper.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LongArrayList extends SpreadBuffer<long[]> {

    @NotNull
    private final long[] values;

    public LongArrayList(int i) {
        super(i);
        this.values = new long[i];
    }

    public final void add(long j) {
        long[] jArr = this.values;
        int position = getPosition();
        // The position is advanced before the store, so adding past capacity throws
        // ArrayIndexOutOfBoundsException with the position already moved.
        setPosition(position + 1);
        jArr[position] = j;
    }

    @Override
    public int getSize(@NotNull long[] jArr) {
        NullChecks.checkNotNullParameter(jArr, "<this>");
        return jArr.length;
    }

    @NotNull
    public final long[] toArray() {
        return toArray(this.values, new long[size()]);
    }
}
