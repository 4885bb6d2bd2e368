/*
 * Writes 16-bit code units into a fixed-size short array, advancing a cursor kept by BaseCursor
 * after each unit. Ints, longs and arrays are split into shorts, low half first, and getArray
 * returns the filled part.
 */
package unnamed;

public final class ShortArrayWriter extends BaseCursor implements CodeOutput {
    private final short[] array;

    public ShortArrayWriter(int maxArraySize) {
        if (maxArraySize < 0) {
            throw new IllegalArgumentException("maxSize < 0");
        }
        // Capacity is fixed; a write at an index at or past maxArraySize throws
        // ArrayIndexOutOfBoundsException from the array store.
        this.array = new short[maxArraySize];
    }

    public short[] getArray() {
        int cursor = cursor();
        short[] array = this.array;
        // When the array is exactly full it is returned as is and stays shared with this writer;
        // otherwise the first cursor entries are copied out, e.g. capacity 8 with 3 written gives
        // a new 3-element array.
        if (cursor == array.length) {
            return array;
        }
        short[] copy = new short[cursor];
        System.arraycopy(array, 0, copy, 0, cursor);
        return copy;
    }

    @Override
    public void write(short sh) {
        // Storing before advancing keeps cursor() on the next free slot.
        this.array[cursor()] = sh;
        advance(1);
    }

    @Override
    public void writeInt(int i) {
        // Low half first: 0x12345678 writes 0x5678, then 0x1234.
        write((short) i);
        write((short) (i >> 16));
    }

    @Override
    public void writeLong(long value) {
        // Four units, lowest first; each cast keeps only the low 16 bits of the shifted value.
        write((short) value);
        write((short) (value >> 16));
        write((short) (value >> 32));
        write((short) (value >> 48));
    }

    @Override
    public void write(short s, short s2) {
        write(s);
        write(s2);
    }

    @Override
    public void write(short s, short s2, short s3) {
        write(s);
        write(s2);
        write(s3);
    }

    @Override
    public void write(short s, short s2, short s3, short s4) {
        write(s);
        write(s2);
        write(s3);
        write(s4);
    }

    @Override
    public void write(short s, short s2, short s3, short s4, short s5) {
        write(s);
        write(s2);
        write(s3);
        write(s4);
        write(s5);
    }

    // Packs byte pairs little-endian into shorts; an odd trailing byte is written on its own.
    @Override
    public void write(byte[] bytes) {
        boolean z = true;
        short s = 0;
        for (byte b : bytes) {
            if (z) {
                // Masking with 255 stops a negative byte from sign-extending into the high bits of
                // the pending short.
                s = (short) (b & 255);
                z = false;
            } else {
                // The second byte goes into the high half, and the short cast drops its sign
                // extension; e.g. bytes 0x01, 0x02 give 0x0201.
                s = (short) ((b << 8) | s);
                write(s);
                z = true;
            }
        }
        // z is false only while a first byte is pending, so an odd length writes that byte with a
        // zero high byte; e.g. three bytes write two units.
        if (z) {
            return;
        }
        write((short) s);
    }

    @Override
    public void write(short[] values) {
        for (short s : values) {
            write(s);
        }
    }

    @Override
    public void write(int[] values) {
        for (int i : values) {
            writeInt(i);
        }
    }

    @Override
    public void write(long[] values) {
        for (long value : values) {
            writeLong(value);
        }
    }
}
