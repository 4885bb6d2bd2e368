/*
 * Encodes a byte array into bytes; failures throw EncoderException.
 */
package unnamed;

import org.apache.commons.codec.EncoderException;

public interface ByteEncoder extends Encoder2 {
   byte[] encode(byte[] source) throws EncoderException;
}
