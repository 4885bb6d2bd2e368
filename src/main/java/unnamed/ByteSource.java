/*
 * Abstracts a sequence of bytes read by offset, with a reported length.
 */
package unnamed;

public interface ByteSource {
    byte byteAt(int offset);
    int length();
}
