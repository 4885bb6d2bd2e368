/*
 * Renders a byte string as text. Control characters, quotes and backslash become C-style escapes,
 * other non-printable bytes become three-digit octal escapes, and printable ASCII bytes are copied
 * as themselves.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzbb;

public final class ByteEscaper {
  public static String escapeBytes(zzbb byteString) {
    String escapeSequence;
    ByteSequence bytes = new ByteStringWrapper(byteString);
    StringBuilder builder = new StringBuilder(bytes.size());
    for (int i = 0; i < bytes.size(); i++) {
      int value = bytes.byteAt(i);
      switch (value) {
        case 7: escapeSequence = "\\a"; break;
        case 8: escapeSequence = "\\b"; break;
        case 9: escapeSequence = "\\t"; break;
        case 10: escapeSequence = "\\n"; break;
        case 11: escapeSequence = "\\v"; break;
        case 12: escapeSequence = "\\f"; break;
        case 13: escapeSequence = "\\r"; break;
        case 34: escapeSequence = "\\\""; break;
        case 39: escapeSequence = "\\'"; break;
        case 92: escapeSequence = "\\\\"; break;
        default:
          if (value < 32 || value > 126) {
            // Octal escape.
            builder.append('\\');
            // Each digit takes three bits, and the top digit keeps only two, since a byte has
            // eight bits. For example, 200 gives digits 3, 1 and 0, written as \310.
            builder.append((char) ('0' + ((value >>> 6) & 3)));
            builder.append((char) ('0' + ((value >>> 3) & 7)));
            builder.append((char) ('0' + (value & 7)));
          } else {
            builder.append((char) value);
          }
          // continue skips the shared append below, which runs only for the named escapes in the
          // cases above.
          continue;
      }
      builder.append(escapeSequence);
    }
    return builder.toString();
  }
}
