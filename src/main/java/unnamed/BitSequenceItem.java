/*
 * Leaf node holding a fixed bit pattern, which it writes as the low bitCount bits of value into
 * the BitSource and ignores the dictionary.
 */
package unnamed;

public final class BitSequenceItem extends BitWriterNode
{
    private final short value;
    private final short bitCount;

    public BitSequenceItem(final BitWriterNode parent, final int value, final int bitCount)
    {
        super(parent);
        this.value = (short)value;
        this.bitCount = (short)bitCount;
    }

    @Override
    public void appendTo(final BitSource dst, final byte[] dictionary)
    {
        dst.appendBits(value, bitCount);
    }

    @Override
    public String toString() {
        //Binary string of the value, padded to bitCount digits
        int bits = value & ((1 << bitCount) - 1) | (1 << bitCount) | (1 << this.bitCount);
        // The bit set just above the value keeps the leading zeros in the binary string, and
        // substring(1) then drops it. For example, value 3 with bitCount 4 gives 10011, printed as
        // <0011>.
        return "<" + Integer.toBinaryString(bits).substring(1) + ">";
    }
}
