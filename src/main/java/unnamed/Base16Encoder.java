package unnamed;

import com.google.android.gms.internal.fido.zzam;

import java.io.IOException;

/**
 * Encodes bytes as upper-case hexadecimal characters.
 */
public final class Base16Encoder extends StandardEncoding {

  /**
   * Index b gives the high digit and b | 0x100 the low digit. 256 + 256 entries.
   */
  final char[] encoding = new char[512];

  // Both arguments are ignored; the alphabet is always the upper-case base16 one.
  public Base16Encoder(String name, String alphabet) {
    this(new EncodingAlphabet("base16()", "0123456789ABCDEF".toCharArray()));
  }

  private Base16Encoder(EncodingAlphabet alphabet) {
    super(alphabet, null);
    zzam.zzc(EncodingAlphabet.chars(alphabet).length == 16);
    // First half holds the digit of the high nibble, second half the digit of the low nibble.
    for (int label = 0; label < 256; label++) {
      encoding[label] = alphabet.encode(label >>> 4);
      encoding[label | 0x100] = alphabet.encode(label & 0xF);
    }
  }

  @Override
  public final void encodeTo(Appendable target, byte[] bytes, int off, int len) throws IOException {
    zzam.zze(off, off + len, bytes.length);
    for (int i = 0; i < len; i++) {
      // Masking undoes the sign: byte -89 becomes 167, written as encoding[167]='A' and
      // encoding[423]='7'.
      int b = bytes[off + i] & 0xFF;
      target.append(encoding[b]);
      target.append(encoding[b | 0x100]);
    }
  }
}
