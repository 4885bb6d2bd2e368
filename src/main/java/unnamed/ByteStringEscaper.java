package unnamed;

import com.google.android.gms.internal.measurement.zzii;

public final class ByteStringEscaper {
    /**
     * Escapes bytes in the format used in protocol buffer text format, which is the same as the
     * format used for C string literals. All bytes that are not printable 7-bit ASCII characters are
     * escaped, as well as backslash, single-quote, and double-quote characters. Characters for which
     * no defined short-hand escape sequence is defined will be escaped using 3-digit octal
     * sequences.
     */
    public static String escapeBytes(zzii input) {
        // Wraps the input so bytes can be read by index.
        ByteSource byteSource = new ByteStringSource(input);

        // Input length is the smallest possible output; each escaped byte adds up to three more
        // chars.
        StringBuilder builder = new StringBuilder(byteSource.length());
        for (int i = 0; i < byteSource.length(); i++) {
            byte b = byteSource.byteAt(i);
            // Java bytes are signed, so values 0x80 to 0xff arrive negative and fall through to
            // the octal branch.
            switch (b) {
                // Java does not recognize \a or \v, apparently.
                case 0x07:
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 0x0b:
                    builder.append("\\v");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                default:
                    // Printable US-ASCII bytes are copied unchanged.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        // Required to form a valid 3 digit octal value.
                        builder.append('\\');
                        // The masks keep 2, 3 and 3 bits of the sign-extended value, so the result
                        // is always three digits. For example, 0xE9 gives \351 and 0x00 gives
                        // \000.
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }
}
