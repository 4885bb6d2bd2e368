/*
 * Forwards a read into a byte array to a MediaParser.InputReader, returning its count unchanged
 * and letting its IOException propagate.
 */
package unnamed;

import android.media.MediaParser;

import java.io.IOException;

/**
 * Delegates reads to {@link MediaParser.InputReader#read}.
 */
public final class InputReaderHelper {
  public static int read(
      MediaParser.InputReader inputReader, byte[] buffer, int offset, int readLength)
      throws IOException {
    return inputReader.read(buffer, offset, readLength);
  }
}
