/*
 * Declares a byte-writing target with a readable and checkable cursor, alignment, zero padding,
 * array and view writes, fixed-width integers and signed or unsigned LEB128 writes, extending
 * ByteWriter.
 */
package unnamed;

public interface ByteSink extends ByteWriter {

    public void alignTo(int alignment);

    public void assertCursor(int loc);

    public int getCursor();

    @Override
    public void writeByte(int i);

    public void write(ByteArrayView bb);

    public void write(byte[] arr);

    public void write(byte[] arr, int pos, int len);

    public void writeInt(int i);

    public void writeLong(long i);

    public void writeShort(int i);

    public int writeSleb128(int i);

    public int writeUleb128(int i);

    public void writeZeroes(int count);

}
