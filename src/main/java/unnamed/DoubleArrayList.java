/*
 * Appends doubles into an array sized once at construction and copies the filled part out, relying
 * on SpreadBuffer for position and size tracking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DoubleArrayList extends SpreadBuffer<double[]> {

    @NotNull
    private final double[] values;

    public DoubleArrayList(int capacity) {
        super(capacity);
        this.values = new double[capacity];
    }

    @Override
    public int getSize(@NotNull double[] values) {
        Intrinsics.checkNotNullParameter(values, "<this>");
        return values.length;
    }

    public final void add(double value) {
        double[] dArr = this.values;
        // The position is read and then advanced, so the first add stores at index 0 and leaves
        // the position at 1.
        int position = getPosition();
        setPosition(position + 1);
        dArr[position] = value;
    }

    @NotNull
    public final double[] toArray() {
        return super.toArray(this.values, new double[size()]);
    }
}
