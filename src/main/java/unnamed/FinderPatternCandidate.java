/*
 * A data character that also holds the finder pattern it was paired with and a counter that starts
 * at zero and is only raised by incrementCount, one step per call.
 */
package unnamed;

public final class FinderPatternCandidate extends DataCharacter {
    private final RowDecodeResult finderPattern;
    private int count;

    public FinderPatternCandidate(int value, int checksumPortion, RowDecodeResult finderPattern) {
        super(value, checksumPortion);
        this.finderPattern = finderPattern;
    }

    public RowDecodeResult getFinderPattern() {
        return finderPattern;
    }

    public int getCount() {
        return count;
    }

    public void incrementCount() {
        count++;
    }
}
