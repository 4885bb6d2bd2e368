/*
 * Collects spread arrays at chosen slots of a fixed-size argument list, then measures and flattens
 * them. Callers set the slot with setPosition and add a spread there; size sums the slots,
 * counting an empty slot as one element and a filled one as getSize of its spread. toArray copies
 * plain values around the spreads into result, which must be at least size long.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class SpreadBuffer<T> {
    private int position;
    private final int size;
    @NotNull
    private final T[] spreads;

    public SpreadBuffer(int size) {
        this.size = size;
        spreads = (T[]) new Object[size];
    }

    private static void getSpreads$annotations() {}

    public final void addSpread(@NotNull T spreadArgument) {
        Intrinsics.checkNotNullParameter(spreadArgument, "spreadArgument");
        // Writes at the current position and advances it; a position at or past size throws
        // ArrayIndexOutOfBoundsException.
        spreads[position++] = spreadArgument;
    }

    public final int getPosition() {
        return this.position;
    }

    public abstract int getSize(@NotNull T spread);

    public final void setPosition(int position) {
        this.position = position;
    }

    public final int size() {
        int total = 0;
        for (int i : new IntRange(0, size - 1)) {
            T spread = spreads[i];
            total += spread != null ? getSize(spread) : 1;
        }
        return total;
    }

    /**
     * Copies values into result, expanding each added spread at its slot.
     */
    @NotNull
    public final T toArray(@NotNull T values, @NotNull T result) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(result, "result");
        int destIndex = 0;
        int srcIndex = 0;
        for (int index : new IntRange(0, size - 1)) {
            T spread = spreads[index];
            if (spread != null) {
                if (srcIndex < index) {
                    int count = index - srcIndex;
                    System.arraycopy(values, srcIndex, result, destIndex, count);
                    destIndex += count;
                }
                int size = getSize(spread);
                System.arraycopy(spread, 0, result, destIndex, size);
                destIndex += size;
                srcIndex = index + 1;
            }
        }
        int totalSize = this.size;
        if (srcIndex < totalSize) {
            System.arraycopy(values, srcIndex, result, destIndex, totalSize - srcIndex);
        }
        return result;
    }
}
