/*
 * Source of single bytes, read one at a time through readByte.
 */
package unnamed;

public interface ByteReader {
    byte readByte();
}
