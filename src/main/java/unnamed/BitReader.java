/*
 * Reads unsigned big-endian bit fields, most significant bit first, from a byte array by keeping a
 * byte offset and a bit offset within that byte.
 */
package unnamed;

public final class BitReader {
    /**
     * Bits already consumed in the current byte, kept between 0 and 7; when it reaches 8 it resets
     * to 0 and the byte offset advances.
     */
    private int bitOffset;
    private int byteOffset;
    private final byte[] bytes;

    public BitReader(byte[] bytes) {
        this.bytes = bytes;
    }

    public int available() {
        // Whole bytes left from byteOffset, times 8, minus bits already used in the current byte;
        // e.g. 3 bytes, byteOffset 1, bitOffset 3 gives 16 - 3 = 13.
        return ((this.bytes.length - this.byteOffset) * 8) - this.bitOffset;
    }

    public int getBitOffset() {
        return this.bitOffset;
    }

    public int getByteOffset() {
        return this.byteOffset;
    }

    public int readBits(int numBits) {
        // Rejects counts outside 1..32 or beyond the bits left, so the read never runs past the
        // array.
        if (numBits < 1 || numBits > 32 || numBits > available()) {
            throw new IllegalArgumentException(String.valueOf(numBits));
        }
        int returnValue = 0;
        int i = this.bitOffset;
        // First drains a partly read byte; e.g. bitOffset 3 and numBits 10 take the low 5 bits
        // with mask 0x1F, leaving 5 bits to read.
        if (i > 0) {
            int itemBitsLeft = 8 - i;
            int bitsToRead = Math.min(numBits, itemBitsLeft);
            int itemBitsLeft2 = itemBitsLeft - bitsToRead;
            int mask = (255 >> (8 - bitsToRead)) << itemBitsLeft2;
            returnValue = ((this.bytes[this.byteOffset] & mask) >> itemBitsLeft2) + 0;
            numBits -= bitsToRead;
            int i2 = this.bitOffset + bitsToRead;
            this.bitOffset = i2;
            if (i2 == 8) {
                this.bitOffset = 0;
                this.byteOffset++;
            }
        }
        if (numBits > 0) {
            // Then whole bytes are shifted in from the right.
            while (numBits >= 8) {
                returnValue = (returnValue << 8) | (this.bytes[this.byteOffset] & 255);
                this.byteOffset++;
                numBits -= 8;
            }
            // Finally the top bits of the next byte; e.g. 3 bits use mask 0xE0, shift right by 5
            // and leave bitOffset at 3.
            if (numBits > 0) {
                int itemBitsLeft3 = 8 - numBits;
                int mask2 = (255 >> itemBitsLeft3) << itemBitsLeft3;
                returnValue = (returnValue << numBits) + ((this.bytes[this.byteOffset] & mask2) >> itemBitsLeft3);
                this.bitOffset += numBits;
            }
        }
        return returnValue;
    }
}
