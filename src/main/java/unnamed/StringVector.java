/*
 * Reads strings from a FlatBuffers vector of string offsets: __assign points the reader at a
 * vector in a buffer, and get decodes element j with the default UTF-8 decoder.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8;

import java.nio.ByteBuffer;

public final class StringVector extends BaseVector {
    private Utf8 utf8;

    public StringVector() {
        utf8 = Utf8.getDefault();
    }

    /**
     * Returns this so that one instance can be reused for different vectors.
     */
    public StringVector __assign(int _i, int _vectorLocation, ByteBuffer _bb) {
        __reset(_i, _vectorLocation, _bb);
        return this;
    }

    public String get(int j) {
        return Table.__string(__element(j), bb, utf8);
    }
}
