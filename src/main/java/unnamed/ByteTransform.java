/*
 * Interface mapping a byte array, an index and a length to bytes.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(byte[] s, int index, int length);
}
