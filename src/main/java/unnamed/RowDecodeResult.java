/*
 * Holds one decoded row result: a value, a start/end array, and two points at the row's y
 * coordinate. Equality and hashing depend on the value alone.
 */
package unnamed;

public final class RowDecodeResult {
    private final int value;
    /**
     * The array is stored as passed and returned as is, so changes a caller makes to it show up in
     * this object.
     */
    private final int[] startEnd;
    private final PatternPoint[] resultPoints;

    public RowDecodeResult(int value, int[] startEnd, int startX, int endX, int y) {
        this.value = value;
        this.startEnd = startEnd;
        // y is converted to float once and shared by the start and end points.
        float pointY = y;
        this.resultPoints = new PatternPoint[]{new PatternPoint(startX, pointY), new PatternPoint(endX, pointY)};
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RowDecodeResult)) {
            return false;
        }
        RowDecodeResult other = (RowDecodeResult) object;
        // startEnd and the points are ignored. Two results with the same value but different
        // positions are equal, which stays consistent with hashCode returning the value.
        return this.value == other.value;
    }

    public PatternPoint[] getResultPoints() {
        return this.resultPoints;
    }

    public int[] getStartEnd() {
        return this.startEnd;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
