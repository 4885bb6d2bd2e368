/*
 * Writes a run of raw bytes from the text into a bit array as binary-shift segments, each byte
 * preceded by 5-bit headers placed according to the run length. The segment links to the previous
 * token through the superclass constructor, and toString shows the inclusive byte range it covers.
 */
package unnamed;

public final class BinaryShiftSegment extends Token {

    private final int binaryShiftStart;
    private final int binaryShiftByteCount;

    public BinaryShiftSegment(Token previous, int binaryShiftStart, int binaryShiftByteCount) {
        super(previous);
        this.binaryShiftStart = binaryShiftStart;
        this.binaryShiftByteCount = binaryShiftByteCount;
    }

    @Override
    public void appendTo(BitArray bitArray, byte[] text) {
        for (int i = 0; i < binaryShiftByteCount; i++) {
            // For 40 bytes, headers come at i=0 (31, then 31) and at i=31 (31, then 9). For 100
            // bytes, only i=0 gets one.
            if (i == 0 || (i == 31 && binaryShiftByteCount <= 62)) {
                // We need a header before the first character, and before
                // character 31 when the total byte code is <= 62
                bitArray.appendBits(31, 5);  // BINARY_SHIFT
                if (binaryShiftByteCount > 62) {
                    // Over 62 bytes the single header carries the count minus 31 in 16 bits, for
                    // example 100 bytes gives 69.
                    bitArray.appendBits(binaryShiftByteCount - 31, 16);
                } else if (i == 0) {
                    // 1 <= binaryShiftByteCode <= 62
                    bitArray.appendBits(Math.min(binaryShiftByteCount, 31), 5);
                } else {
                    // 32 <= binaryShiftCount <= 62 and i == 31
                    bitArray.appendBits(binaryShiftByteCount - 31, 5);
                }
            }
            // Bytes are taken from text starting at binaryShiftStart, so start plus count must
            // stay within the array.
            bitArray.appendBits(text[binaryShiftStart + i], 8);
        }
    }

    @Override
    public String toString() {
        // The end is inclusive: start 4 with 3 bytes prints <4::6>.
        return '<' + String.valueOf(binaryShiftStart) + "::" +
                (binaryShiftStart + binaryShiftByteCount - 1) + '>';
    }

}
