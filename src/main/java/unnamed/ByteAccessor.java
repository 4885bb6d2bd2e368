/*
 * Exposes a byte sequence through indexed reads and a size.
 */
package unnamed;

public interface ByteAccessor
{
    byte byteAt(int offset);
    int size();
}
