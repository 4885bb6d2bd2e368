/*
 * Encodes one String into another, throwing EncoderException on failure.
 */
package unnamed;

import org.apache.commons.codec.EncoderException;

public interface StringEncoder extends Encoder2 {

    String encode(String pString) throws EncoderException;
}
